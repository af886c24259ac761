/*
 * Builds an Apollo GraphQL query that fetches team ranking statistics for one or more football
 * seasons. SeasonVariablesWriter writes the variables, and StatAdapter14 parses the response. Each
 * returned season carries its id, short name, tournament id and a list of ranking entries whose
 * fields come from SeasonTeamRankingStatFragment.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.StatRankingTeamAttribute
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.SeasonVariablesWriter
import com.valvorix.core.core_network.adapter.StatAdapter14
import com.valvorix.core.core_network.fragment.SeasonTeamRankingStatFragment
import com.apollographql.apollo.api.CompiledField

data class GetTeamsRankStatsQuery(
    val seasonId: List<String>,
    val limit: Optional<Int?>,
    val attributes: Optional<List<StatRankingTeamAttribute>?>
) : Query<GetTeamsRankStatsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun document(): String = DOCUMENT

    override fun name(): String = "GetTeamsRankStats"

    override fun id(): String = "c18d8b5e8c33401cdc3a0254f6f0c0be7778dc503eb5179e08b6981d28d266b8"

    override fun adapter(): Adapter<Data> = StatAdapter14.obj()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaults: Boolean) {
        SeasonVariablesWriter.writeSeasonVariables(writer, this, customScalarAdapters, withDefaults)
    }

    data class Data(
        val stat: Stat
    ) : Query.Data

    data class Stat(
        val football: Football
    )

    data class Football(
        val stat_season: List<Stat_season>?
    )

    data class Stat_season(
        val id: String,
        val shortName: String,
        val tournament: Tournament,
        val rankingTeamStat: List<RankingTeamStat>
    )

    data class Tournament(
        val id: String
    )

    data class RankingTeamStat(
        val __typename: String,
        val seasonTeamRankingStatFragment: SeasonTeamRankingStatFragment
    )

    companion object {
        /**
         * The document must also define TagTeamInfoFragment, because SeasonTeamRankingStatFragment
         * spreads it on each team tag. $limit and $attributes are passed as the limit and
         * attribute fields of the rankingTeamStat input.
         */
        val DOCUMENT: String
            get() = "query GetTeamsRankStats(\$seasonId: [String!]!, \$limit: Int, \$attributes: [statRankingTeamAttribute!]) { stat { football { stat_season(id: \$seasonId) { id shortName tournament { id } rankingTeamStat(input: { limit: \$limit attribute: \$attributes } ) { __typename ...SeasonTeamRankingStatFragment } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment SeasonTeamRankingStatFragment on statRankingTeamStat { items { rank value team { id name tag { __typename ...TagTeamInfoFragment } } } attribute }"
    }
}
