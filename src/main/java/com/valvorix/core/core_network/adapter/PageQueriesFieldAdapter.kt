/*
 * Converts GetPageShareUrlQuery.Data to and from a JSON object whose only field, pageQueries, is
 * an optional nested object handled by GetAdapter.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPageShareUrlQuery.Data
import com.valvorix.core.core_network.GetPageShareUrlQuery.PageQueries

internal object PageQueriesFieldAdapter : Adapter<Data> {
    private val RESPONSE_NAMES = listOf("pageQueries")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
        // Left null both when pageQueries is absent and when it is JSON null, so neither case
        // raises an error here.
        var pageQueries: PageQueries? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() returns null for a JSON null without calling GetAdapter. Otherwise
                // obj() opens the object and hands its fields to GetAdapter.
                0 -> pageQueries = GetAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Data(
            pageQueries = pageQueries
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Data
    ) {
        writer.name("pageQueries")
        GetAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.pageQueries)
    }
}
