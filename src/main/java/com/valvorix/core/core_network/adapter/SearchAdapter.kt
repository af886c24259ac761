/*
 * Converts SearchQueries of SearchQuery to and from JSON. Its one required field, "search", is a
 * nested object read and written by ObjectPagesAdapter through obj().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.SearchQuery.Search
import com.valvorix.core.core_network.SearchQuery.SearchQueries

object SearchAdapter : Adapter<SearchQueries> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchQueries {
        var search: Search? = null

        while (true) {
            // Index 0 maps to "search"; any other value from selectName leaves the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> search = ObjectPagesAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Without a "search" key, missingField throws instead of building SearchQueries.
        return SearchQueries(
            search = search ?: missingField(reader, "search"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SearchQueries,
    ) {
        writer.name("search")
        // The same obj() wrapper is used on write, so the nested object goes out with its own
        // braces.
        ObjectPagesAdapter.obj().toJson(writer, customScalarAdapters, value.search)
    }

    private val RESPONSE_NAMES = listOf("search")
}
