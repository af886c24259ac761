/*
 * Writes the page variables of FootballNewsFeedQuery into a JSON object the caller has opened.
 * pageNumber and pageSize are always written, and language is written only when it is set.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.valvorix.core.core_network.FootballNewsFeedQuery
import com.valvorix.core.core_network.type.adapter.LanguageAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.present

object PageInputAdapter2 {
    fun writePageInput(writer: JsonWriter, value: FootballNewsFeedQuery, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        writer.name("pageNumber")
        // pageNumber and pageSize are written without any Optional check, as JSON integers.
        IntAdapter.toJson(writer, customScalarAdapters, value.pageNumber)
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        // When language is not an Optional.Present, nothing is written for it, and the object holds only
        // pageNumber and pageSize.
        if (value.language is Optional.Present) {
            writer.name("language")
            // nullable() inside present() means Optional.Present(null) writes "language": null,
            // which differs from leaving the key out.
            LanguageAdapter.nullable().present().toJson(writer, customScalarAdapters, value.language as Optional.Present)
        }
    }
}
