package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeammatesQuery

internal object SeasonsAdapter4 : Adapter<GetTeammatesQuery.HomeTournament> {
    private val FIELD_NAMES = listOf("seasons")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeammatesQuery.HomeTournament {
        // The list itself may be null; each season in it may not.
        var _seasons: List<GetTeammatesQuery.Season>? = null
        UNKNOWN@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                // The chain reads inside out. Each entry is an object, list() reads the array, and
                // the outer nullable() lets the array itself be null.
                0 -> _seasons = PageListMatchesAdapter
                    .obj()
                    .list()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break@UNKNOWN
            }
        }
        return GetTeammatesQuery.HomeTournament(
            seasons = _seasons
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeammatesQuery.HomeTournament
    ) {
        writer.name("seasons")
        // This uses the same chain as fromJson, so a null list is written back as a JSON null.
        PageListMatchesAdapter.obj().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.seasons
        )
    }
}
