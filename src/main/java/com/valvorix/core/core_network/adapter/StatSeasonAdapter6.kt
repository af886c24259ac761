/*
 * Maps the football section of GetTeamsRankStatsQuery, which holds an optional stat_season list
 * whose elements are each parsed by RankingTeamAdapter. No field is required, so an object without
 * stat_season yields Football with a null list rather than an error.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamsRankStatsQuery

object StatSeasonAdapter6 : Adapter<GetTeamsRankStatsQuery.Football> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTeamsRankStatsQuery.Football {
        // Stays null when the key is absent or its value is JSON null, whereas an empty array
        // gives an empty list.
        var statSeason: List<GetTeamsRankStatsQuery.Stat_season>? = null
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // list().nullable() lets the list itself be null; its elements may not be.
                0 -> statSeason = RankingTeamAdapter.obj().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> return GetTeamsRankStatsQuery.Football(
                    stat_season = statSeason,
                )
            }
        }
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamsRankStatsQuery.Football,
    ) {
        // Written even when the list is null, so the output always carries the stat_season key.
        writer.name("stat_season")
        RankingTeamAdapter.obj().list().nullable()
            .toJson(writer, customScalarAdapters, value.stat_season)

    }

    private val RESPONSE_KEYS = listOf("stat_season")
}
