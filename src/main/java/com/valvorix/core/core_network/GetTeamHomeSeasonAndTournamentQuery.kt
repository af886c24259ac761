/*
 * Describes a GraphQL query that loads a team's home tournament and its seasons from the team id.
 * TeamIdFilterWriter writes the single variable, and StatHolderAdapter2 parses the reply into
 * Data, then Stat, Football and Stat_team. Stat_team takes its fields from
 * HomeTournamentAndSeasonFragment.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.StatHolderAdapter2
import com.valvorix.core.core_network.adapter.TeamIdFilterWriter
import com.valvorix.core.core_network.fragment.HomeTournamentAndSeasonFragment
import com.apollographql.apollo.api.CompiledField

/**
 * teamId is a plain String because $teamId is declared ID!, so the variable is always sent.
 */
data class GetTeamHomeSeasonAndTournamentQuery(val teamId: String) : Query<GetTeamHomeSeasonAndTournamentQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    data class Data(val stat: Stat) : Query.Data

    data class Stat(val football: Football)

    /**
     * stat_team is nullable, so a team id that resolves to nothing gives null here instead of a
     * fragment.
     */
    data class Football(val stat_team: Stat_team?)

    data class Stat_team(
        val __typename: String,
        val homeTournamentAndSeasonFragment: HomeTournamentAndSeasonFragment,
    )

    override fun id(): String = "e12432865723b0c5a46a19a565c1be1b1ecd6ac0e54717d8a9b52fc56d0ee0c5"

    // Operation name.
    override fun name(): String = "GetTeamHomeSeasonAndTournament"

    // GraphQL document of the operation.
    override fun document(): String = Companion.document()

    // Writes the operation variables.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean): Unit = TeamIdFilterWriter.writeTeamIdFilter(writer, this, customScalarAdapters, withDefaults)

    override fun adapter(): Adapter<Data> = StatHolderAdapter2.obj()

    companion object Companion {
        // HomeTournamentAndSeasonFragment spreads SeasonTournamentFragment for each season, so
        // both fragment definitions have to be in the same text as the query.
        fun document(): String = "query GetTeamHomeSeasonAndTournament(\$teamId: ID!) { stat { football { stat_team(id: \$teamId) { __typename ...HomeTournamentAndSeasonFragment } } } }  fragment SeasonTournamentFragment on statSeason { id endDate tournament { id name tag { id title { defaultValue } extra { __typename ... on TagTournamentExtra { interfaceTitle { defaultValue } } } } } }  fragment HomeTournamentAndSeasonFragment on statTeam { homeTournamentTeamSeasonRaw { name seasons { __typename ...SeasonTournamentFragment } } }"
    }
}
