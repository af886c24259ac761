/*
 * Reads and writes the football object of GetPlayersPerGameRankStatsQuery, which holds only an
 * optional stat_season list whose elements are each parsed by RankingPlayerStatAdapter2 through
 * obj() and list(). fromJson matches keys through RESPONSE_NAMES while toJson writes the key
 * literally, so both must use the same "stat_season" spelling for a written object to read back.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayersPerGameRankStatsQuery

/**
 * The football object of the per-game players ranking: its stat_season list.
 */
object StatSeasonAdapter3 :
    Adapter<GetPlayersPerGameRankStatsQuery.Football> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetPlayersPerGameRankStatsQuery.Football {
        // Stays null if the key is absent or its value is JSON null; both give a Football with
        // stat_season null and raise no error.
        var football: List<GetPlayersPerGameRankStatsQuery.Stat_season>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The whole array may be null; its elements may not.
                0 -> football = RankingPlayerStatAdapter2
                    .obj()
                    .list()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return GetPlayersPerGameRankStatsQuery.Football(stat_season = football)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayersPerGameRankStatsQuery.Football
    ) {
        // with(writer) makes this refer to the writer, so this.name and the toJson call write to
        // the same JsonWriter.
        with(writer) {
            this.name("stat_season")
            RankingPlayerStatAdapter2
                .obj()
                .list()
                .nullable()
                .toJson(this, customScalarAdapters, value.stat_season)
        }
    }

    /**
     * Renaming this entry must match the name written in toJson.
     */
    private val RESPONSE_NAMES = listOf("stat_season")
}
