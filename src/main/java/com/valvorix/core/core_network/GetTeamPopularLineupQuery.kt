/*
 * Defines a GraphQL query for a team's most popular lineup in one season, plus season names for a
 * list of season ids. Its three variables are written by
 * GetTeamPopularLineupQuery_VariablesAdapter, and the response is decoded by StatWrapperAdapter10
 * into Data. Under football the response has two independent branches. stat_team holds the lineup
 * as a TeamMostPopularLineupFragment, and stat_season holds one name per requested season.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.StatWrapperAdapter10
import com.valvorix.core.core_network.adapter.GetTeamPopularLineupQuery_VariablesAdapter
import com.valvorix.core.core_network.fragment.TeamMostPopularLineupFragment
import com.apollographql.apollo.api.CompiledField

/**
 * Gets team popular lineup for given season
 */
data class GetTeamPopularLineupQuery(
    val id: String,
    val seasonId: String,
    val seasonsId: List<String>
) : Query<GetTeamPopularLineupQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    companion object {
        const val OPERATION_ID: String = "1648b7b5365b4ce99057782c9b7612e5a9b2097cea53b61b9589603515635211"
        // The lineup is filtered by seasonId alone (ID!), while seasonsId ([String!]!) only feeds
        // stat_season. TagPersonInfoFragment is reached through TeamMostPopularLineupFragment, so
        // both definitions must stay in the text. The picture format and product type are fixed
        // here rather than passed as variables.
        const val QUERY_DOCUMENT: String =
            "query GetTeamPopularLineup(${'$'}id: ID!, ${'$'}seasonId: ID!, ${'$'}seasonsId: [String!]!) { stat { football { stat_team(id: ${'$'}id) { popularLineup(idSeason: ${'$'}seasonId) { __typename ...TeamMostPopularLineupFragment } } stat_season(id: ${'$'}seasonsId) { teamSeasonName } } } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }  fragment TeamMostPopularLineupFragment on statTeamPopularLineup { formation lineup { players { coordinates { vertical { x y } } appearances jerseyNumber player { id firstName lastName name tag { __typename id ...TagPersonInfoFragment } } } } }"
        const val OPERATION_NAME: String = "GetTeamPopularLineup"
    }
    override fun id(): String = OPERATION_ID
    override fun document(): String = QUERY_DOCUMENT
    override fun name(): String = OPERATION_NAME
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) = GetTeamPopularLineupQuery_VariablesAdapter.write(writer, this, customScalarAdapters, withDefaults)
    /**
     * The response adapter is reused under a shared name rather than generated per query, so it
     * must produce this class's Data.
     */
    override fun adapter(): Adapter<Data> = StatWrapperAdapter10.obj()
    data class Data(val stat: Stat) : Query.Data
    data class Stat(val football: Football)
    /**
     * Both branches are nullable: a missing team leaves stat_team null without affecting
     * stat_season, and the reverse also holds.
     */
    data class Football(val stat_team: Stat_team?, val stat_season: List<Stat_season?>?)
    data class Stat_team(val popularLineup: PopularLineup?)
    /**
     * __typename is kept next to the fragment data, which is held as a
     * TeamMostPopularLineupFragment object.
     */
    data class PopularLineup(val __typename: String, val teamMostPopularLineupFragment: TeamMostPopularLineupFragment)
    /**
     * Any entry returned always has a non-null teamSeasonName.
     */
    data class Stat_season(val teamSeasonName: String)
}
