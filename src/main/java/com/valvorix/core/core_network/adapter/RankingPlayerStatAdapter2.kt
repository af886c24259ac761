/*
 * Decodes and encodes a season entry of GetPlayersPerGameRankStatsQuery from two strings, a
 * tournament object read by RoleAdapter and a list of per-game ranking stats read by
 * PlayerStatPerGameAdapter. fromJson gathers each value into a nullable local as its key appears
 * and builds Stat_season only after all four are present; toJson writes the same keys in the order
 * of RESPONSE_NAMES.
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetPlayersPerGameRankStatsQuery

public object RankingPlayerStatAdapter2 : Adapter<GetPlayersPerGameRankStatsQuery.Stat_season> {
    /**
     * selectName returns the index into this list, so "id" is 0 and "rankingPlayerStatPerGame" is
     * 3, matching the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "shortName",
        "tournament",
        "rankingPlayerStatPerGame",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPlayersPerGameRankStatsQuery.Stat_season {
        var id: String? = null
        var shortName: String? = null
        var tournament: GetPlayersPerGameRankStatsQuery.Tournament? = null
        var rankingPlayerStatPerGame: List<GetPlayersPerGameRankStatsQuery.RankingPlayerStatPerGame>? = null

        // Keys may come in any order; for {"shortName":"A","id":"7",...} selectName yields 1 then
        // 0, filling shortName before id.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> shortName = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> tournament = RoleAdapter.obj().fromJson(reader, customScalarAdapters)
                // obj(true) is the buffered form of the object wrapper, applied to each element of
                // the list.
                3 -> rankingPlayerStatPerGame = PlayerStatPerGameAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Every field is required; the first null one, checked in argument order from id down,
        // makes missingField throw.
        return GetPlayersPerGameRankStatsQuery.Stat_season(
            id ?: missingField(reader, "id"),
            shortName ?: missingField(reader, "shortName"),
            tournament ?: missingField(reader, "tournament"),
            rankingPlayerStatPerGame ?: missingField(reader, "rankingPlayerStatPerGame"),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetPlayersPerGameRankStatsQuery.Stat_season) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("shortName")
        StringAdapter.toJson(writer, customScalarAdapters, value.shortName)

        writer.name("tournament")
        RoleAdapter.obj().toJson(writer, customScalarAdapters, value.tournament)

        writer.name("rankingPlayerStatPerGame")
        PlayerStatPerGameAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.rankingPlayerStatPerGame)
    }
}
