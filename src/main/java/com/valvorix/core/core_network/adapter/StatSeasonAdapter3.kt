package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTeamsPerGameRankStatsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayersPerGameRankStatsQuery

/**
 * The JSON key is stat_season while the Kotlin property is football; both directions use
 * stat_season.
 */
object StatSeasonAdapter3 :
    Adapter<GetTeamsPerGameRankStatsQuery.StatSeasonWrapper> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetTeamsPerGameRankStatsQuery.StatSeasonWrapper {
        var football: List<GetPlayersPerGameRankStatsQuery.StatSeason?>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // There are two nullable levels: the whole array may be null, and so may each
                // element. An array holding null and then an object gives a two-item list whose
                // first item is null.
                0 -> football = RankingPlayerStatAdapter2
                    .obj()
                    .nullable()
                    .list()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }
        return GetTeamsPerGameRankStatsQuery.StatSeasonWrapper(football = football)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamsPerGameRankStatsQuery.StatSeasonWrapper
    ) {
        with(writer) {
            this.name("stat_season")
            RankingPlayerStatAdapter2
                .obj()
                .nullable()
                .list()
                .nullable()
                .toJson(this, customScalarAdapters, value.football)
        }
    }

    /**
     * Renaming this entry must match the name written in toJson.
     */
    private val RESPONSE_NAMES = listOf("stat_season")
}
