/*
 * Maps the HomeTournamentTeamSeasonRaw object of GetTeamTopPlayersStatsQuery, whose only field is
 * the seasons array. Each element object is read and written through TeamRankingAdapter via
 * obj().list().
 */
package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery

object SeasonsAdapter5 : Adapter<GetTeamTopPlayersStatsQuery.HomeTournamentTeamSeasonRaw> {
    private val RESPONSE_NAMES = listOf(
        "seasons",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetTeamTopPlayersStatsQuery.HomeTournamentTeamSeasonRaw {
        // This stays null unless a seasons key is read, since no other name has a branch.
        var seasons: List<GetTeamTopPlayersStatsQuery.Season>? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    seasons =
                        TeamRankingAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // An absent seasons key throws through missingField, while an empty array is accepted and
        // gives an empty list.
        return GetTeamTopPlayersStatsQuery.HomeTournamentTeamSeasonRaw(
            seasons = seasons ?: missingField(reader, "seasons"),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetTeamTopPlayersStatsQuery.HomeTournamentTeamSeasonRaw,
    ) {
        writer.name("seasons")
        // Elements are written in list order, each as its own JSON object inside one array.
        TeamRankingAdapter.obj().list().toJson(writer, customScalarAdapters, value.seasons)
    }
}
