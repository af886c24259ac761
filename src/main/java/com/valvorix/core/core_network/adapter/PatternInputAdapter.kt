/*
 * Writes the pattern variable of a search query as a single string pair, into a JSON object that
 * the caller must already have opened.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonWriter
import com.valvorix.core.core_network.SearchQuery

object PatternInputAdapter {
    fun write(
        writer: JsonWriter,
        value: SearchQuery,
        customScalarAdapters: CustomScalarAdapters,
        writeQueryDocument: Boolean,
    ) {
        writer.name("pattern")
        StringAdapter.toJson(writer, customScalarAdapters, value.pattern)
    }
}
