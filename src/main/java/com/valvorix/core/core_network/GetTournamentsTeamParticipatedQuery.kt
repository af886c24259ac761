/*
 * Builds a GraphQL query that takes one ID variable and fetches the football seasons a team took
 * part in. Seasons are grouped under teamSeasons entries, and each season carries its tournament
 * and an optional tag. IdInputAdapter6 writes the id variable, and StatAdapter2 reads the
 * response. The nested data classes follow the selection set level by level, from Stat down to
 * Title.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.IdInputAdapter6
import com.valvorix.core.core_network.adapter.StatAdapter2
import com.apollographql.apollo.api.CompiledField

data class GetTournamentsTeamParticipatedQuery(
    val id: String,
) : Query<GetTournamentsTeamParticipatedQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()


    override fun document(): String = document

    override fun name(): String = "GetTournamentsTeamParticipated"

    override fun id(): String = "16da3c0b74a49a021d09e347fa8367dfeb8f4ebb1d3be9e1c5a0dfb6f624399e"

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean,
    ) {
        // Writes this instance's id as the non-null $id variable.
        IdInputAdapter6.writeInput(writer, this, customScalarAdapters, withDefaults)
    }

    override fun adapter(): Adapter<Data> =
        StatAdapter2.obj()

    companion object {

        val document: String
            get() {
                // stat_team(id: $id) is the only use of the variable.
                return "query GetTournamentsTeamParticipated(\$id: ID!) { stat { football { stat_team(id: \$id) { teamSeasons { name year seasons { id shortName year startDate endDate tournament { id name competitionFormat tag { id title { defaultValue } } } } } } } } }"
            }
    }

    data class Data(
        val stat: Stat,
    ) : Query.Data

    data class Stat(
        val football: Football,
    )

    data class Football(
        val stat_team: Stat_team?,
    )

    data class Stat_team(
        val teamSeasons: List<TeamSeason>?,
    )

    data class TeamSeason(
        val name: String,
        val year: String,
        val seasons: List<Season>?,
    )

    data class Season(
        val id: String,
        val shortName: String,
        val year: String,
        val startDate: String,
        val endDate: String,
        val tournament: Tournament,
    )

    data class Tournament(
        val id: String,
        val name: String,
        val competitionFormat: String,
        val tag: Tag?,
    )

    data class Tag(
        val id: String,
        val title: Title,
    )

    data class Title(
        val defaultValue: String?,
    )
}
