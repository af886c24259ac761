/*
 * Parses one season entry of the players full-rank stats query into
 * GetPlayersFullRankStatsQuery.StatSeason and writes it back. Two string fields are read directly,
 * "tournament" goes to IdAdapter5 as a nested object, and "rankingPlayerStat" is an array whose
 * elements TagFragments reads from buffered copies. All four fields are required, and toJson
 * writes them in the fixed order of RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetPlayersFullRankStatsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayersFullRankStatsQuery.RankingPlayerStat
import com.valvorix.core.core_network.GetPlayersFullRankStatsQuery.Tournament

object StatSeasonAdapter : Adapter<GetPlayersFullRankStatsQuery.StatSeason> {
    /**
     * The index that selectName returns is the position in this list, so the when branches 0 to 3
     * must stay in step with the order of these names.
     */
    private val RESPONSE_NAMES = listOf("id", "shortName", "tournament", "rankingPlayerStat")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetPlayersFullRankStatsQuery.StatSeason {
        var _id: String? = null
        var _shortName: String? = null
        var _tournament: Tournament? = null
        var _rankingPlayerStat: List<RankingPlayerStat>? = null
        // Keys can arrive in any order, for example "rankingPlayerStat" before "id"; each branch
        // fills its own variable, and the loop stops when selectName returns -1.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> _shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> _tournament = IdAdapter5.obj().fromJson(reader, customScalarAdapters)
                // obj(true) buffers each list element, so TagFragments can rewind
                // within it. An empty array gives an empty list, not a missing field.
                3 -> _rankingPlayerStat = TagFragments.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The checks run in argument order, so when several fields are absent the exception names
        // "id" first.
        return GetPlayersFullRankStatsQuery.StatSeason(
            id = _id ?: missingField(reader, "id"),
            shortName = _shortName ?: missingField(reader, "shortName"),
            tournament = _tournament ?: missingField(reader, "tournament"),
            rankingPlayerStat = _rankingPlayerStat ?: missingField(reader, "rankingPlayerStat")
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetPlayersFullRankStatsQuery.StatSeason
    ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("shortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortName)
        writer.name("tournament")
        IdAdapter5.obj().toJson(writer, customScalarAdapters, value.tournament)
        writer.name("rankingPlayerStat")
        TagFragments.obj(true).list().toJson(writer, customScalarAdapters, value.rankingPlayerStat)
    }
}
