/*
 * Reads and writes GetMatchHomeTabDataQuery.Season, whose single required tournament field is a
 * nested object that NameAdapter3 processes through obj(). fromJson scans names until one not in
 * RESPONSE_NAMES turns up, then returns the Season, or throws through missingField if tournament
 * never appeared. toJson emits the tournament name and the nested object.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetMatchHomeTabDataQuery

internal object TournamentAdapter : Adapter<GetMatchHomeTabDataQuery.Season> {
    private val RESPONSE_NAMES = listOf("tournament")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetMatchHomeTabDataQuery.Season {
        var tournament: GetMatchHomeTabDataQuery.Tournament? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // No nullable() wrapper is applied here, unlike in StatMatchAdapter, so tournament
                // is handled as a non-null object.
                0 -> tournament = NameAdapter3.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetMatchHomeTabDataQuery.Season(
            tournament = tournament ?: missingField(reader, "tournament")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetMatchHomeTabDataQuery.Season
    ) {
        writer.name("tournament")
        NameAdapter3.obj().toJson(writer, customScalarAdapters, value.tournament)
    }
}
