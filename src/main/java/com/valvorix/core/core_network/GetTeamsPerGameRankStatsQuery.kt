/*
 * Builds the GraphQL request for per-game team ranking statistics of the given seasons and models
 * its reply. SeasonVariablesAdapter writes the variables, and StatAdapter6 reads the reply into
 * StatData, which nests StatItem, StatSeasonWrapper and a list of StatSeason entries. Each entry
 * holds the season's id, short name, tournament id and a list of ranking blocks. Each
 * RankingTeamStatPerGame pairs a __typename with a SeasonTeamRankingStatFragment, which holds the
 * ranked items (rank, value, team) and the attribute they are ranked by. Equality, hashing and
 * toString cover all three constructor values.
 */
package com.valvorix.core.core_network

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.valvorix.core.core_network.adapter.SeasonVariablesAdapter
import com.valvorix.core.core_network.adapter.StatAdapter6
import com.valvorix.core.core_network.fragment.SeasonTeamRankingStatFragment
import com.valvorix.core.core_network.type.StatRankingTeamAttribute
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.CompiledField

/**
 * Per-game team rankings for one or more seasons. seasonId is the only required variable
 * ([String!]!). limit and attributes are nullable in queryText and default to Optional.Absent.
 */
class GetTeamsPerGameRankStatsQuery(
    val seasonId: List<String>,
    val limit: Optional<Int?> = Optional.Absent,
    val attributes: Optional<List<StatRankingTeamAttribute>?> = Optional.Absent,
) : Query<GetTeamsPerGameRankStatsQuery.StatData> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun name(): String = "GetTeamsPerGameRankStats"

    override fun adapter(): Adapter<StatData> = StatAdapter6.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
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
) : Query.Data {
    override fun toString(): String = "Data(stat=$stat)"
}
    override fun document(): String =
        queryText()

    data class IdData(
        val id: String,
    ) {
        override fun toString(): String = "Tournament(id=$id)"
    }
    /**
     * One entry per ranking block returned for the season; the fragment holds that block's items
     * and the attribute they rank by.
     */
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
 * stat_season is nullable, so callers must handle a null list as well as an empty one.
 */
data class StatSeasonWrapper(
    val stat_season: List<StatSeason>?,
) {
    override fun toString(): String = "Football(stat_season=$stat_season)"
}

    companion object {
        /**
         * $limit and $attributes go into a single input object of rankingTeamStatPerGame, and the
         * list is passed under the singular key attribute. Both fragment definitions are appended
         * because SeasonTeamRankingStatFragment spreads TagTeamInfoFragment for each team's tag.
         */
        fun queryText(): String {
            return "query GetTeamsPerGameRankStats(\$seasonId: [String!]!, \$limit: Int, \$attributes: [statRankingTeamAttribute!]) { stat { football { stat_season(id: \$seasonId) { id shortName tournament { id } rankingTeamStatPerGame(input: { limit: \$limit attribute: \$attributes } ) { __typename ...SeasonTeamRankingStatFragment } } } } }  fragment TagTeamInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagTeamExtra { interfaceTitle { defaultValue } } } }  fragment SeasonTeamRankingStatFragment on statRankingTeamStat { items { rank value team { id name tag { __typename ...TagTeamInfoFragment } } } attribute }"
        }
    }

    /**
     * Optional.Absent and Optional.Present(null) are different values, so a query that omits limit
     * is not equal to one that sets it to null explicitly.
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
     * Combines the same three fields as equals, so equal queries hash alike. For example, with
     * hashes h, l and a for seasonId, limit and attributes, the result is 31 * (31 * h + l) + a.
     */
    override fun hashCode(): Int {
        var result = seasonId.hashCode()
        result = 31 * result + limit.hashCode()
        result = 31 * result + attributes.hashCode()
        return result
    }

    override fun id(): String = "3642d53ca08732d7ab0d131a7e9cadf422492958927e08d5c9704ef0b76a95fc"

    override fun toString(): String =
        "GetTeamsPerGameRankStatsQuery(seasonId=$seasonId, limit=$limit, attributes=$attributes)"
}
