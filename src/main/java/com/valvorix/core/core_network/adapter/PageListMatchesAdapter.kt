/*
 * Reads and writes GetTeammatesQuery.Season, whose only field is an optional pageListMatches
 * object handled by ListHolderAdapter. fromJson collects it by key and builds the Season even if
 * it is absent; toJson calls write.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeammatesQuery.PageListMatches
import com.valvorix.core.core_network.GetTeammatesQuery.Season

object PageListMatchesAdapter : Adapter<Season> {
    private val RESPONSE_NAMES = listOf("pageListMatches")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Season,
    ) {
        write(writer, customScalarAdapters, value)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): Season {
        // Null covers both a missing key and a JSON null value.
        var pageListMatches: PageListMatches? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() lets a JSON null here become null instead of being handed to
                // ListHolderAdapter.
                0 ->
                    pageListMatches =
                        ListHolderAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Season(pageListMatches)
    }

    fun write(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Season,
    ) {
        // The key is always written; a null pageListMatches goes out as JSON null.
        writer.name("pageListMatches")
        ListHolderAdapter
            .obj()
            .nullable()
            .toJson(writer, customScalarAdapters, value.pageListMatches)
    }
}
