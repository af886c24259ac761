/*
 * Writes the variables of a NewsFeedQuery as named JSON fields into a writer that is already
 * positioned inside an object. pageNumber and pageSize are written on every call. The five
 * optional variables are written only when they are Optional.Present, so an Absent variable leaves
 * no key at all. Each value goes through an Apollo adapter chain built to match its declared type.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.NewsFeedQuery
import com.valvorix.core.core_network.type.adapter.IdsSearchInputAdapter
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SportIdAdapter

object ArticlesVariablesAdapter {

    fun writeVariables(writer: JsonWriter, value: NewsFeedQuery, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("pageNumber")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        // Present(null) still writes the name followed by a JSON null, which keeps an explicit
        // null apart from an omitted variable; present() unwraps the Optional before the inner
        // adapter runs.
        if (value.sport is Optional.Present) {
            writer.name("sport")
            // The chain reads from the inside out: sport ids become a JSON array, the array may be
            // null, and the Present wrapper is removed first.
            SportIdAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.sport)
        }
        if (value.tagId is Optional.Present) {
            writer.name("tagId")
            IdsSearchInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.tagId)
        }
        if (value.language is Optional.Present) {
            writer.name("language")
            LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
        }
        if (value.isMain is Optional.Present) {
            writer.name("isMain")
            // NullableBooleanAdapter already accepts null, so no nullable() step is added here,
            // unlike the other optional fields.
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isMain)
        }
        if (value.isMainInSection is Optional.Present) {
            writer.name("isMainInSection")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isMainInSection)
        }
    }
}
