package com.valvorix.core.core_network.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.GetTournamentsTeamParticipatedQuery

/**
 * Transformer between GraphQL JSON and [GetTournamentsTeamParticipatedQuery.Stat_team]
 */

object TeamSeasonsAdapter : Adapter<GetTournamentsTeamParticipatedQuery.Stat_team> {

    private val FIELD_NAMES = listOf("teamSeasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTournamentsTeamParticipatedQuery.Stat_team {
        var teamSeasons: List<GetTournamentsTeamParticipatedQuery.TeamSeason>? = null
        while (reader.selectName(FIELD_NAMES) == 0) {
            // The list may be null, its entries may not. A JSON null leaves teamSeasons null, and
            // [] gives an empty list, which is not the same as null.
            teamSeasons = SeasonAdapter3.obj().list().nullable().fromJson(reader, customScalarAdapters)
        }

        return GetTournamentsTeamParticipatedQuery.Stat_team(teamSeasons = teamSeasons)
    }

    /**
     * The adapter chain matches the read side, so a round trip keeps the difference between null
     * and an empty list.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTournamentsTeamParticipatedQuery.Stat_team) {
        writer.name("teamSeasons")
        SeasonAdapter3.obj().list().nullable().toJson(
            writer,
            customScalarAdapters,
            value.teamSeasons
        )
    }
}
