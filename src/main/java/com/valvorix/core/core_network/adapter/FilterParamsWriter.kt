/*
 * Writes the filter arguments as name/value pairs into an object the caller has already opened.
 * Optional fields are written only when they are Present. Absent leaves the key out, while
 * Present(null) writes an explicit null. The two page sizes are always written.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.FilterParams
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.valvorix.core.core_network.type.adapter.SportAdapter

object FilterParamsWriter {
    fun writeData(writer: JsonWriter, value: FilterParams, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        val sport = value.sport
        // For example, Optional.Absent writes nothing, Optional.Present(null) writes "sport":
        // null, and a present list goes through SportAdapter one element at a time.
        if (sport is Optional.Present) {
            writer.name("sport")
            SportAdapter.list().nullable().present().toJson(writer, customScalarAdapters, sport)
        }
        val language = value.language
        if (language is Optional.Present) {
            writer.name("language")
            LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, language)
        }
        // postsPageSize and newsPageSize are plain Ints with no Optional around them, so they
        // appear in every output, between language and isMain.
        writer.name("postsPageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.postsPageSize)
        writer.name("newsPageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.newsPageSize)
        val isMain = value.isMain
        if (isMain is Optional.Present) {
            writer.name("isMain")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, isMain)
        }
        val isMainInSection = value.isMainInSection
        if (isMainInSection is Optional.Present) {
            writer.name("isMainInSection")
            NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, isMainInSection)
        }
    }
}
