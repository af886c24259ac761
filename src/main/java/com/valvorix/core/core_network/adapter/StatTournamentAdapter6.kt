/*
 * Maps the football section of GetTournamentTopPlayersStatsQuery, whose only field, an optional
 * stat_tournament object, is parsed by CurrentSeasonAdapter2. With no required field, a missing
 * key simply leaves stat_tournament null.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery

object StatTournamentAdapter6 : Adapter<GetTournamentTopPlayersStatsQuery.Football> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentTopPlayersStatsQuery.Football {
        var statTournament: GetTournamentTopPlayersStatsQuery.Stat_tournament? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // nullable() turns a JSON null into null, and obj() handles the nested object's
                // braces for CurrentSeasonAdapter2.
                0 -> statTournament = CurrentSeasonAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> return GetTournamentTopPlayersStatsQuery.Football(
                    stat_tournament = statTournament,
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTournamentTopPlayersStatsQuery.Football,
    ) {
        // Always writes the stat_tournament name, followed by either the nested object or an
        // explicit null.
        writer.name("stat_tournament")
        CurrentSeasonAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.stat_tournament)

    }

    private val RESPONSE_KEYS = listOf("stat_tournament")
}
