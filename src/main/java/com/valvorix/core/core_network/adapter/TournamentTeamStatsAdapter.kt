/*
 * Converts a season's per-game team ranking stats, StatSeason, between JSON and the model.
 * fromJson reads id and shortName as strings, the tournament object through IdAdapter7, and a list
 * of ranking entries through RankingTeamStatPerGameAdapter2. It then requires all four to be
 * present. toJson writes them back in the order of RESPONSE_NAMES, using the same wrappers per
 * field as fromJson.
 */
package com.valvorix.core.core_network.adapter

import com.valvorix.core.core_network.GetTeamsPerGameRankStatsQuery
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
object TournamentTeamStatsAdapter : Adapter<GetTeamsPerGameRankStatsQuery.StatSeason> {

    /**
     * Each name's position is the index matched by the when branches. Reordering this list without
     * changing the branches would route values into the wrong variables.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
        "id",
        "shortName",
        "tournament",
        "rankingTeamStatPerGame",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamsPerGameRankStatsQuery.StatSeason {
        var id: String? = null
        var shortName: String? = null
        var tournament: GetTeamsPerGameRankStatsQuery.IdData? = null
        var rankingTeamStatPerGame:
                List<GetTeamsPerGameRankStatsQuery.RankingTeamStatPerGame>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id =
                    com.apollographql.apollo.api.StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )

                1 -> shortName =
                    com.apollographql.apollo.api.StringAdapter.fromJson(
                        reader,
                        customScalarAdapters
                    )

                // Plain obj() without nullable(), so tournament is read as a non-null object.
                2 -> tournament =
                    IdAdapter7.obj().fromJson(
                        reader,
                        customScalarAdapters
                    )

                // Each ranking entry is a buffered object (obj(true)) inside a list with no
                // nullable() wrapper at either level. An empty array is read as an empty list and
                // passes the required check below.
                3 -> rankingTeamStatPerGame =
                    RankingTeamStatPerGameAdapter2.obj(true).list()
                        .fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Every field is required. An object lacking, say, shortName throws from missingField even
        // if the other three were read.
        return GetTeamsPerGameRankStatsQuery.StatSeason(
            id = id ?: missingField(reader, "id"),
            shortName = shortName ?: missingField(reader, "shortName"),
            tournament = tournament ?: missingField(reader, "tournament"),
            rankingTeamStatPerGame = rankingTeamStatPerGame ?: missingField(
                reader,
                "rankingTeamStatPerGame"
            ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamsPerGameRankStatsQuery.StatSeason,
    ) {
        writer.name("id")
        com.apollographql.apollo.api.StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.id
        )
        writer.name("shortName")
        com.apollographql.apollo.api.StringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.shortName
        )
        writer.name("tournament")
        IdAdapter7.obj().toJson(
            writer,
            customScalarAdapters,
            value.tournament
        )
        // The list is written with the same obj(true).list() chain used on read.
        writer.name("rankingTeamStatPerGame")
        RankingTeamStatPerGameAdapter2.obj(true).list()
            .toJson(writer, customScalarAdapters, value.rankingTeamStatPerGame)
    }
}
