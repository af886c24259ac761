/*
 * Writes the variables of PostsDraftsByUserIdQuery as JSON name/value pairs: the two page integers
 * always, and the language only when it was supplied. It opens no object itself, so the caller
 * must already have started one.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present
import com.valvorix.core.core_network.PostsDraftsByUserIdQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter

object PageInputAdapter {
    fun writeInput(
        writer: JsonWriter,
        value: PostsDraftsByUserIdQuery,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        writer.name("pageNumber")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        // An Optional.Absent language is left out entirely. Present(null) passes through
        // nullable() and is written as "language":null, and present() unwraps the Optional before
        // LanguageAdapter writes the value.
        if (value.language is com.apollographql.apollo.api.Optional.Present) {
                writer.name("language")
                LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language)
            }
    }
}
