/*
 * Defines a GraphQL query for player ranking statistics over one or more seasons, optionally
 * narrowed by a result limit, ranking attributes, positions (amplua) and teams. The caller builds
 * the query with its variables, Apollo sends DOCUMENT, and serializeVariables hands the variables
 * to SeasonFilterInputAdapter. StatWrapperAdapter9 parses the reply into the nested Data, Stat,
 * Football, StatSeason and RankingPlayerStat classes, with each ranking held as a
 * PlayersStatFragment. Every class compares and hashes by all its fields, so two queries with
 * equal variables, or two equal responses, are interchangeable as keys.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.Position
import com.valvorix.core.core_network.type.StatRankingAttribute
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.SeasonFilterInputAdapter
import com.valvorix.core.core_network.adapter.StatWrapperAdapter9
import com.valvorix.core.core_network.fragment.PlayersStatFragment
import com.apollographql.apollo.api.CompiledField

/**
 * Only seasonId is required, matching the non-null [String!]! variable in DOCUMENT. The other
 * variables default to Optional.Absent, which Apollo keeps distinct from Optional.Present(null):
 * absent means not supplied, while present null sends an explicit null.
 */
class GetPlayersFullRankStatsQuery(
    val seasonId: List<String>,
    val limit: Optional<Int?> = Optional.Absent,
    val attributes: Optional<List<StatRankingAttribute>?> = Optional.Absent,
    val amplua: Optional<List<Position>?> = Optional.Absent,
    val teams: Optional<List<String>?> = Optional.Absent
) : Query<GetPlayersFullRankStatsQuery.Data> {
    /**
     * Describes the root of the response tree, named data and typed by the schema's Query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()


    override fun document(): String = DOCUMENT

    override fun name(): String = "GetPlayersFullRankStats"

    override fun id(): String = "88586a36c54084bfc018995d2d9f2257132412538615ab550c4f7b3f5ad7cd71"

    override fun adapter(): Adapter<Data> = StatWrapperAdapter9.obj()

    /**
     * Passes this query, the scalar adapters and the withDefaultValues flag unchanged to
     * SeasonFilterInputAdapter, which writes the variables to the JSON writer.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        SeasonFilterInputAdapter.write(writer, this, customScalarAdapters, withDefaultValues)
    }

    /**
     * Compares the same five fields that hashCode combines, which keeps equal queries hashing
     * alike.
     */
    override fun equals(other: Any?): Boolean = if (this === other) true else {
        other is GetPlayersFullRankStatsQuery &&
            seasonId == other.seasonId &&
            limit == other.limit &&
            attributes == other.attributes &&
            amplua == other.amplua &&
            teams == other.teams
    }

    /**
     * Folds each field hash in with a multiplier of 31. With field hashes 1, 2, 3, 4 and 5, the
     * result is 986115 (33, then 1026, then 31810, then 986115); larger values wrap silently on
     * Int overflow.
     */
    override fun hashCode(): Int {
        var result = seasonId.hashCode()
        result = 31 * result + limit.hashCode()
        result = 31 * result + attributes.hashCode()
        result = 31 * result + amplua.hashCode()
        result = 31 * result + teams.hashCode()
        return result
    }

    override fun toString() =
        "GetPlayersFullRankStatsQuery(seasonId=$seasonId, limit=$limit, attributes=$attributes, amplua=$amplua, teams=$teams)"

    companion object {
        /**
         * The dollar signs are escaped so Kotlin does not treat them as string templates.
         * TagPersonInfoFragment is included because PlayersStatFragment spreads it. The
         * $attributes list feeds the singular attribute input field of rankingPlayerStat.
         */
        const val DOCUMENT: String =
            "query GetPlayersFullRankStats(\$seasonId: [String!]!, \$limit: Int, \$attributes: [statRankingAttribute!], \$amplua: [Position!], \$teams: [String!]) { stat { football { stat_season(id: \$seasonId) { id shortName tournament { id } rankingPlayerStat(input: { limit: \$limit attribute: \$attributes amplua: \$amplua teams: \$teams } ) { __typename ...PlayersStatFragment } } } } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }  fragment PlayersStatFragment on statRankingPlayerStat { attribute items { rank value player { id lastName tag { __typename ...TagPersonInfoFragment } } team { tag { logo { url } } } } }"
    }

    class Data(val stat: Stat) : Query.Data {
        override fun equals(other: Any?): Boolean = if (this === other) true else {
            other is Data &&
                stat == other.stat
        }

        override fun hashCode(): Int = stat.hashCode()

        override fun toString() = "Data(stat=$stat)"
    }

    class Stat(val football: Football) {
        override fun equals(other: Any?): Boolean = if (this === other) true else {
            other is Stat &&
                football == other.football
        }

        override fun hashCode(): Int = football.hashCode()

        override fun toString() = "Stat(football=$football)"
    }

    /**
     * statSeason is nullable, so callers must handle a missing list as well as an empty one.
     */
    class Football(val statSeason: List<StatSeason>?) {
        override fun equals(other: Any?): Boolean = if (this === other) true else {
            other is Football &&
                statSeason == other.statSeason
        }

        override fun hashCode(): Int = statSeason.hashCode()

        /**
         * Prints the GraphQL field name stat_season rather than the Kotlin property name.
         */
        override fun toString() = "Football(stat_season=$statSeason)"
    }

    /**
     * All four fields are non-null, so every stat_season entry in the reply must carry id,
     * shortName, tournament and rankingPlayerStat.
     */
    class StatSeason(
        val id: String,
        val shortName: String,
        val tournament: Tournament,
        val rankingPlayerStat: List<RankingPlayerStat>
    ) {
        override fun equals(other: Any?): Boolean = if (this === other) true else {
            other is StatSeason &&
                id == other.id &&
                shortName == other.shortName &&
                tournament == other.tournament &&
                rankingPlayerStat == other.rankingPlayerStat
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + shortName.hashCode()
            result = 31 * result + tournament.hashCode()
            result = 31 * result + rankingPlayerStat.hashCode()
            return result
        }

        override fun toString() =
            "Stat_season(id=$id, shortName=$shortName, tournament=$tournament, rankingPlayerStat=$rankingPlayerStat)"
    }

    class Tournament(val id: String) {
        override fun equals(other: Any?): Boolean = if (this === other) true else {
            other is Tournament &&
                id == other.id
        }

        override fun hashCode(): Int = id.hashCode()

        override fun toString() = "Tournament(id=$id)"
    }

    /**
     * typename holds the __typename that DOCUMENT requests beside the fragment spread. The ranking
     * fields themselves (attribute and items) live in playersStatFragment.
     */
    class RankingPlayerStat(
        val typename: String,
        val playersStatFragment: PlayersStatFragment
    ) {
        override fun equals(other: Any?): Boolean = if (this === other) true else {
            other is RankingPlayerStat &&
                typename == other.typename &&
                playersStatFragment == other.playersStatFragment
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + playersStatFragment.hashCode()
            return result
        }

        override fun toString() =
            "RankingPlayerStat(__typename=$typename, playersStatFragment=$playersStatFragment)"
    }
}
