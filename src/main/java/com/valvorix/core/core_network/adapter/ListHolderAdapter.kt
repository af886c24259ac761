/*
 * Reads and writes GetTeammatesQuery.PageListMatches, whose only field is an optional list of
 * MatchEntry objects under the list key. Each element goes through HomeAwayAdapter wrapped by
 * obj(). The list() layer handles the JSON array, and nullable() handles the whole value. No
 * missingField check is made, so an object without a list key still yields a PageListMatches with
 * list set to null.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTeammatesQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeammatesQuery.PageListMatches

/**
 * Maps PageListMatches. The list can be null as a whole; its elements cannot.
 */
object ListHolderAdapter : Adapter<PageListMatches> {
    private val RESPONSE_NAMES = listOf("list")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PageListMatches
    ) {
        write(writer = writer, customScalarAdapters = customScalarAdapters, value = value)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PageListMatches
    ) {
        writer.name("list")
        // The outer nullable() keeps a null list, on both write and read.
        HomeAwayAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.list)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): PageListMatches {
        var list: List<GetTeammatesQuery.MatchEntry>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A JSON null and an absent key both leave list null, so callers cannot tell the
                // two apart.
                0 -> list = HomeAwayAdapter.obj().list().nullable().fromJson(
                    reader, customScalarAdapters
                )

                else -> break
            }
        }
        return PageListMatches(list = list)
    }
}
