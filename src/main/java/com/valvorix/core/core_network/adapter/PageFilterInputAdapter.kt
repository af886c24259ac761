/*
 * Writes the variables of NewsFeedWithSportsQuery as JSON fields, on the request side only, with
 * no read path. pageNumber and pageSize are always written. The five Optional variables are
 * written only when they are Optional.Present. Each present value is unwrapped by present() and
 * passed to a nullable adapter. So Present(null) is sent as an explicit JSON null, while Absent
 * leaves the key out. The caller opens and closes the enclosing object.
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
import com.valvorix.core.core_network.NewsFeedWithSportsQuery
import com.valvorix.core.core_network.type.adapter.IdsSearchInputAdapter
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SportIdAdapter

object PageFilterInputAdapter {
    fun write(
        writer: JsonWriter,
        value: NewsFeedWithSportsQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        writer.name("pageNumber")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)

        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)

        if (value.sport is Optional.Present) {
            writer.name("sport")
            // present() unwraps the Optional, nullable() allows null, and list() writes each
            // element with SportIdAdapter.
            SportIdAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.sport)
        }
        if (value.tagId is Optional.Present) {
            writer.name("tagId")
            IdsSearchInputAdapter.obj().nullable().present().toJson(
                writer,
                customScalarAdapters,
                value.tagId
            )
        }
        if (value.language is Optional.Present) {
            writer.name("language")
            LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
        }
        if (value.isMain is Optional.Present) {
            writer.name("isMain")
            // Both boolean flags use NullableBooleanAdapter directly, which already accepts null.
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isMain)
        }
        if (value.isMainInSection is Optional.Present) {
            writer.name("isMainInSection")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isMainInSection)
        }
    }
}
