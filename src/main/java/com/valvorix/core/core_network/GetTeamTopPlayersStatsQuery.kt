/*
 * Defines a GraphQL query that fetches player stat rankings for one football team, per season of
 * its home tournament, for an Apollo client to run. TeamInputAdapter.writeInput writes the
 * constructor values as variables. The response is parsed through the object adapter wrapped
 * around StatGroupAdapter into the nested Data classes, which end in one PlayersStatFragment per
 * ranking.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.StatRankingAttribute
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.StatGroupAdapter
import com.valvorix.core.core_network.adapter.TeamInputAdapter
import com.valvorix.core.core_network.fragment.PlayersStatFragment
import com.apollographql.apollo.api.CompiledField

/**
 * The team is passed twice. teamId is typed ID! and selects stat_team, while stringTeamId is typed
 * String! and goes into the teams list that filters rankingPlayerStat. limit and attributes are
 * Apollo Optionals with no default, so each caller must explicitly pass Optional.Absent,
 * Optional.Present(null) or a value.
 */
data class GetTeamTopPlayersStatsQuery(
    val teamId: String,
    val stringTeamId: String,
    val limit: Optional<Int?>,
    val attributes: Optional<List<StatRankingAttribute>?>,
) : Query<GetTeamTopPlayersStatsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()


    override fun document(): String = Companion.document()

    override fun name(): String = "GetTeamTopPlayersStats"

    override fun adapter(): Adapter<Data> = StatGroupAdapter.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean
    ) = TeamInputAdapter.writeInput(writer, this, customScalarAdapters, withDefaultValues)

    override fun id(): String = OPERATION_ID

    companion object {
        /**
         * The text ends with the definitions of PlayersStatFragment and of TagPersonInfoFragment,
         * which PlayersStatFragment spreads on each player tag. GraphQL rejects a document that
         * spreads an undefined fragment, so both must stay. The list variable $attributes feeds
         * the singular attribute field of the ranking input.
         */
        fun document(): String =
            "query GetTeamTopPlayersStats(\$teamId: ID!, \$stringTeamId: String!, \$limit: Int, \$attributes: [statRankingAttribute!]) { stat { football { stat_team(id: \$teamId) { type homeTournamentTeamSeasonRaw { seasons { id shortName tournament { id name } rankingPlayerStat(input: { limit: \$limit attribute: \$attributes teams: [\$stringTeamId] } ) { __typename ...PlayersStatFragment } } } } } } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }  fragment PlayersStatFragment on statRankingPlayerStat { attribute items { rank value player { id lastName tag { __typename ...TagPersonInfoFragment } } team { tag { logo { url } } } } }"
        const val OPERATION_ID: String =
            "48f94070e1d66f49f6977e94da135bef66032a55079def202fd00e1df4f8fa06"
    }

    data class Data(
        val stat: Stat,
    ) : Query.Data

    data class Stat(
        val football: Football,
    )

    /**
     * stat_team and homeTournamentTeamSeasonRaw are nullable, so an absent team or season block
     * gives null before any season list is reached.
     */
    data class Football(
        val stat_team: Stat_team?,
    )

    data class Stat_team(
        val type: String,
        val homeTournamentTeamSeasonRaw: HomeTournamentTeamSeasonRaw?,
    )

    data class HomeTournamentTeamSeasonRaw(
        val seasons: List<Season>,
    )

    data class Season(
        val id: String,
        val shortName: String,
        val tournament: Tournament,
        val rankingPlayerStat: List<RankingPlayerStat>,
    )

    data class Tournament(
        val id: String,
        val name: String,
    )

    data class RankingPlayerStat(
        val __typename: String,
        val playersStatFragment: PlayersStatFragment,
    )
}
