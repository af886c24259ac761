/*
 * Converts GetPlayersRankStatsQuery.Football, whose only field is an optional list of season
 * entries, to and from JSON. No field is required, so parsing never calls missingField.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayersRankStatsQuery

object StatSeasonAdapter5: Adapter<GetPlayersRankStatsQuery.Football> {
    private val RESPONSE_KEYS = listOf(
        "stat_season"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersRankStatsQuery.Football {
        var statSeason: List<GetPlayersRankStatsQuery.Stat_season>? = null

        // Any key other than stat_season ends the read loop; if the key never appears, stat_season
        // stays null.
        while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                // The list may be null; each season entry may not.
                0 -> statSeason = TypenameFragmentAdapter30.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return GetPlayersRankStatsQuery.Football(
            stat_season = statSeason
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPlayersRankStatsQuery.Football) {
        writer.name("stat_season")
        // obj(true) buffers each element whole before TypenameFragmentAdapter30 reads it. The same
        // chain is used on both sides, so the written JSON has the shape fromJson expects.
        TypenameFragmentAdapter30.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.stat_season)
    }
}
