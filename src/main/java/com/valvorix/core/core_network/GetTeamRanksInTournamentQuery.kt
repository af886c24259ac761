/*
 * Describes the GraphQL request for one team's rank history within one tournament and the Kotlin
 * tree its reply is read into. tournamentId and teamId are the variables, written by
 * TournamentTeamInputAdapter, and they are the data-class properties behind equals and hashCode.
 * StatResponseAdapter reads stat, football and the nullable tournament, then a list of entries,
 * each typed by __typename.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.StatResponseAdapter
import com.valvorix.core.core_network.adapter.TournamentTeamInputAdapter

/**
 * Reads how a team finished in a tournament season by season: its place in a league (statRank)
 * or the round it reached in a cup (statRankCup).
 */
data class GetTeamRanksInTournamentQuery(
    val tournamentId: String,
    val teamId: String
) : Query<GetTeamRanksInTournamentQuery.StatResponse> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) {
        TournamentTeamInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun adapter(): Adapter<StatResponse> = StatResponseAdapter.obj()

    data class StatResponse(val stat: StatItem) : Query.Data

    data class StatItem(val football: StatTournament)

    data class StatTournament(val statTournament: Team?)

    /**
     * name holds the tournament's name, since the document selects it on stat_tournament and not
     * on the team.
     */
    data class Team(
        val name: String,
        val teamRankHistory: List<Item?>?
    )

    /**
     * Each entry fills at most one branch. With __typename statRank only statRank is set, for
     * example ranking 3 for a third place; with statRankCup only statRankCup is set. Any other
     * type leaves both null.
     */
    data class Item(
        val __typename: String,
        val statRank: StatRank?,
        val statRankCup: StatRankCup?
    )

    data class StatRank(
        val ranking: Int,
        val season: SeasonInfo?
    )

    data class SeasonInfo(
        val year: String,
        val superShortName: String
    )

    /**
     * All three cup fields are nullable, so a cup entry may lack its round name or whether the
     * team won.
     */
    data class StatRankCup(
        val name: String?,
        val winner: Boolean?,
        val season: SeasonValue?
    )

    data class SeasonValue(
        val year: String,
        val superShortName: String
    )

    companion object {
        const val OPERATION_ID: String = "237e8214dba978e8316eb20f3e79d2e3ce7adf1094a5701fd8df874f7287d3f1"

        val OPERATION_DOCUMENT: String
            get() = "query GetTeamRanksInTournament(\$tournamentId: ID!, \$teamId: ID!) { stat { football { stat_tournament(id: \$tournamentId) { name teamRankHistory(teamId: \$teamId) { __typename ... on statRank { ranking season { year superShortName } } ... on statRankCup { name winner season { year superShortName } } } } } } }"

        const val OPERATION_NAME: String = "GetTeamRanksInTournament"
    }
}
