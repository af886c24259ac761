package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetPlayersPerGameRankStatsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.playersfullrankstats.RankingPlayerStat
import com.valvorix.core.core_network.GetPlayersPerGameRankStatsQuery.Football
import com.valvorix.core.core_network.Tournament

/**
 * Parses a season with four required fields. Each name is matched as it arrives, so the order of
 * fields in the JSON does not matter.
 */
object StatSeasonAdapter : Adapter<GetPlayersPerGameRankStatsQuery.Football> {
    private val RESPONSE_NAMES = listOf("id", "shortName", "tournament", "rankingPlayerStat")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetPlayersPerGameRankStatsQuery.Football {
        var _id: String? = null
        var _shortName: String? = null
        var _tournament: Tournament? = null
        var _rankingPlayerStat: List<RankingPlayerStat>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _tournament = TournamentAdapter.obj().fromJson(reader, customScalarAdapters)
                // obj(true) buffers each list element, so RankingPlayerStatAdapter can rewind
                // within it. An empty array gives an empty list, not a missing field.
                3 -> _rankingPlayerStat = RankingPlayerStatAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Any of the four fields left null throws through missingField. The arguments are checked
        // in the order listed, so the first absent field is the one reported.
        return GetPlayersPerGameRankStatsQuery.Football(
            id = _id ?: missingField(reader, "id"),
            shortName = _shortName ?: missingField(reader, "shortName"),
            tournament = _tournament ?: missingField(reader, "tournament"),
            rankingPlayerStat = _rankingPlayerStat ?: missingField(reader, "rankingPlayerStat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayersPerGameRankStatsQuery.Football
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("shortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
        writer.name("tournament")
        TournamentAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)
        writer.name("rankingPlayerStat")
        RankingPlayerStatAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.rankingPlayerStat)
    }
}
