package com.valvorix.core.core_network

import com.apollographql.apollo.api.a
import com.apollographql.apollo.api.b
import com.apollographql.apollo.api.e0
import com.apollographql.apollo.api.g0
import com.apollographql.apollo.api.i0
import com.apollographql.apollo.api.json.f
import com.apollographql.apollo.api.p
import com.valvorix.core.core_network.adapter.SeasonVariablesAdapter
import com.valvorix.core.core_network.adapter.StatAdapter6
import com.valvorix.core.core_network.fragment.SeasonTeamRankingStatFragment

/**
 * Per-game team rankings for one or more seasons. seasonId is the only required variable
 * ([String!]!). limit and attributes are nullable in queryText and default to g0.a.b.
 */
class GetTeamsPerGameRankStatsQuery(
    val seasonId: List<String>,
    val limit: g0 = g0.a.b,
    val attributes: g0 = g0.a.b,
) : i0<GetTeamsPerGameRankStatsQuery.StatData> {
    /**
     * Must equal the operation name declared in queryText.
     */
    override fun c(): String = "GetTeamsPerGameRankStats"

    /**
     * StatAdapter6 parses the tree StatData, StatItem, StatSeasonWrapper, StatSeason.
     */
    override fun adapter(): a<StatData> = b.d(StatAdapter6, false)

    override fun b(
        writer: f,
        customScalarAdapters: p,
        withDefaults: Boolean,
    ) {
        SeasonVariablesAdapter.writeVariables(writer, this, customScalarAdapters, withDefaults)
    }

    data class StatItem(
        val football: StatSeasonWrapper,
    ) {
        override fun toString(): String = "Stat(football=$football)"
    }
data class StatData(
    val stat: StatItem
) : e0.a {
    override fun toString(): String = "Data(stat=$stat)"
}
    override fun a(): String =
        queryText()

    data class IdData(
        val id: String,
    ) {
        override fun toString(): String = "Tournament(id=$id)"
    }
    data class RankingTeamStatPerGame(
        val __typename: String,
        val seasonTeamRankingStatFragment: SeasonTeamRankingStatFragment,
    )
    data class StatSeason(
        val id: String,
        val shortName: String,
        val tournament: IdData,
        val rankingTeamStatPerGame: List<RankingTeamStatPerGame>
    ) {
        override fun toString(): String =
            "Stat_season(id=$id, shortName=$shortName, tournament=$tournament, rankingTeamStatPerGame=$rankingTeamStatPerGame)"
    }
/**
 * stat_season is null or a list with one StatSeason per returned season. It is the only nullable
 * level above the rankings.
 */
data class StatSeasonWrapper(
    val stat_season: List<StatSeason>?,
) {
    override fun toString(): String = "Football(stat_season=$stat_season)"
}

    companion object {
        fun queryText(): String {
            return "query GetTeamsPerGameRankStats(\$seasonId: [String!]!, \$limit: Int, \$attributes: [statRankingTeamAttribute!]) { stat { football { stat_season(id: \$seasonId) { id shortName tournament { id } rankingTeamStatPerGame(input: { limit: \$limit attribute: \$attributes } ) { __typename ...SeasonTeamRankingStatFragment } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment SeasonTeamRankingStatFragment on statRankingTeamStat { items { rank value team { id name tag { __typename ...TagTeamInfoFragment } } } attribute }"
        }
    }

    /**
     * seasonId is compared as a list, so order counts. Seasons ["1","2"] and ["2","1"] make
     * unequal queries.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetTeamsPerGameRankStatsQuery) return false
        if (seasonId != other.seasonId) return false
        if (limit != other.limit) return false
        if (attributes != other.attributes) return false
        return true
    }

    /**
     * Follows equals field by field: (hash(seasonId) * 31 + hash(limit)) * 31 + hash(attributes).
     */
    override fun hashCode(): Int {
        var result = seasonId.hashCode()
        result = 31 * result + limit.hashCode()
        result = 31 * result + attributes.hashCode()
        return result
    }

    /**
     * Operation id tied to the text from queryText. Regenerate it whenever that text changes.
     */
    override fun id(): String = "3642d53ca08732d7ab0d131a7e9cadf422492958927e08d5c9704ef0b76a95fc"

    override fun toString(): String =
        "GetTeamsPerGameRankStatsQuery(seasonId=$seasonId, limit=$limit, attributes=$attributes)"
}
