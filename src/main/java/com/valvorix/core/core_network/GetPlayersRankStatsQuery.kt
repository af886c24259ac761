/*
 * Defines one GraphQL query for Apollo that fetches player ranking stats for one or more seasons,
 * given season ids and optional limit, attribute and team filters. The query text comes from
 * query(), variable writing is handed to SeasonQueryVariablesWriter, and response parsing to
 * StatAdapter9. The parsed result nests as Data, then Stat, then Football, then a list of
 * Stat_season entries, each wrapping SeasonPlayerRankingStatFragment. The document requests
 * rankingPlayerStat twice per season, once aliased as players and once as goalkeepers limited to
 * GOALKEEPER amplua.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.StatRankingAttribute
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.StatAdapter9
import com.valvorix.core.core_network.adapter.SeasonQueryVariablesWriter
import com.valvorix.core.core_network.fragment.SeasonPlayerRankingStatFragment
import com.apollographql.apollo.api.CompiledField

/**
 * seasonId is the only required variable, matching the non-null [String!]! in the document; the
 * Optional fields can be left absent.
 */
data class GetPlayersRankStatsQuery(
    val seasonId: List<String>,
    val limit: Optional<Int?>,
    val attributes: Optional<List<StatRankingAttribute>?>,
    val goalkeeperAttributes: Optional<List<StatRankingAttribute>?>,
    val teams: Optional<List<String>?>
) : Query<GetPlayersRankStatsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    companion object {
        const val OPERATION_ID: String = "8cb0d41e8153984c790372a76e6cdcd5a48028ef00cdeb41c8de14de6806dd72"
        const val OPERATION_NAME: String = "GetPlayersRankStats"

        // GraphQL document sent for this operation, including the fragments it uses
        fun query(): String {
            // limit and teams feed both ranking aliases, but attributes only reaches players and
            // goalkeeperAttributes only reaches goalkeepers. The three fragments are included in
            // this string because the operation text refers to them by name.
            return "query GetPlayersRankStats(\$seasonId: [String!]!, \$limit: Int, \$attributes: [statRankingAttribute!], \$goalkeeperAttributes: [statRankingAttribute!], \$teams: [String!]) { stat { football { stat_season(id: \$seasonId) { __typename ...SeasonPlayerRankingStatFragment } } } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }  fragment PlayersStatFragment on statRankingPlayerStat { attribute items { rank value player { id lastName tag { __typename ...TagPersonInfoFragment } } team { tag { logo { url } } } } }  fragment SeasonPlayerRankingStatFragment on statSeason { id shortName tournament { id } players: rankingPlayerStat(input: { limit: \$limit attribute: \$attributes teams: \$teams } ) { __typename ...PlayersStatFragment } goalkeepers: rankingPlayerStat(input: { limit: \$limit attribute: \$goalkeeperAttributes amplua: GOALKEEPER teams: \$teams } ) { __typename ...PlayersStatFragment } }"
        }
    }

    override fun document(): String {
        // Returns exactly the companion text, so any change to the query belongs in query().
        return query()
    }

    override fun adapter(): Adapter<Data> {
        return StatAdapter9.obj()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        // Passes withDefaultValues through unchanged, so this class applies no variable defaults
        // of its own.
        SeasonQueryVariablesWriter.writeVariables(writer, this, customScalarAdapters, withDefaultValues)
    }

    override fun name(): String {
        return OPERATION_NAME
    }

    override fun id(): String {
        return OPERATION_ID
    }

    data class Stat(
        val football: Football
    )

    data class Football(
        val stat_season: List<Stat_season>?
    )

    /**
     * __typename is filled from the explicit __typename selection before the fragment spread, and
     * the fragment's fields stay grouped in seasonPlayerRankingStatFragment rather than being
     * copied into this class.
     */
    data class Stat_season(
        val __typename: String,
        val seasonPlayerRankingStatFragment: SeasonPlayerRankingStatFragment
    )

    data class Data(
        val stat: Stat
    ) : Query.Data
}
