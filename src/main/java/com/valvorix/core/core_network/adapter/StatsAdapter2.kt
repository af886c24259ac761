/*
 * Reads the root of the tournament top-players stats response by matching each key by index in
 * RESPONSE_KEYS. Index 0 hands the nested object to FootballAdapter26, and any other result ends
 * the loop. The result is then checked for presence before Data is returned.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery

/**
 * Top-level data of the top-players stats query. "stat" is required and goes through
 * FootballAdapter26 in both directions.
 */
object StatsAdapter2 : Adapter<GetTournamentTopPlayersStatsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTopPlayersStatsQuery.Data {
        var stat: GetTournamentTopPlayersStatsQuery.Stat? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // No nullable() wrapper is applied here, in line with the field being required.
                0 -> stat = FootballAdapter26.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response lacking "stat" triggers missingField, which raises an error instead of
        // returning Data.
        return GetTournamentTopPlayersStatsQuery.Data(
            stat = stat ?: missingField(reader, "stat")
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentTopPlayersStatsQuery.Data) {
        writer.name("stat")
        FootballAdapter26.obj().toJson(writer, customScalarAdapters, value.stat)
    }

    private val RESPONSE_KEYS = listOf("stat")
}
