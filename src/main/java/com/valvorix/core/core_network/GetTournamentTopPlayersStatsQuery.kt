/*
 * Builds a GraphQL query that fetches two ranked lists for a tournament's current season in one
 * request: players ranked by the caller's attributes, and goalkeepers ranked by their own
 * attributes. TournamentInputAdapter writes the constructor values as variables. StatsAdapter2
 * parses the reply into the chain from Data down to CurrentSeason, where both lists carry the same
 * PlayersStatFragment. The Optional fields let callers leave limit and either attribute list out
 * of the variables.
 */
package com.valvorix.core.core_network

import com.valvorix.core.core_network.type.StatRankingAttribute
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.valvorix.core.core_network.adapter.StatsAdapter2
import com.valvorix.core.core_network.adapter.TournamentInputAdapter
import com.valvorix.core.core_network.fragment.PlayersStatFragment
import com.apollographql.apollo.api.CompiledField

data class GetTournamentTopPlayersStatsQuery(
    val tournamentId: String,
    val limit: Optional<Int?>,
    val attributes: Optional<List<StatRankingAttribute>?>,
    val goalkeeperAttributes: Optional<List<StatRankingAttribute>?>
) : Query<GetTournamentTopPlayersStatsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = com.valvorix.core.core_network.type.Query.type
    ).build()

    override fun document() = QueryDocument.query

    override fun name() = "GetTournamentTopPlayersStats"

    override fun id(): String = "4e323c40e8b841fcfdc9ec5473dbf92dc480b61d181a20fb13ec611f48091dbf"

    companion object QueryDocument {
        /**
         * Both aliased rankingPlayerStat calls share $limit, and the goalkeepers call also fixes
         * amplua to GOALKEEPER. The TagPersonInfoFragment definition is appended because
         * PlayersStatFragment spreads it, and a GraphQL document must define every fragment it
         * uses.
         */
        val query = "query GetTournamentTopPlayersStats(\$tournamentId: ID!, \$limit: Int, \$attributes: [statRankingAttribute!], \$goalkeeperAttributes: [statRankingAttribute!]) { stat { football { stat_tournament(id: \$tournamentId) { currentSeason { id shortName tournament { id } players: rankingPlayerStat(input: { limit: \$limit attribute: \$attributes } ) { __typename ...PlayersStatFragment } goalkeepers: rankingPlayerStat(input: { limit: \$limit attribute: \$goalkeeperAttributes amplua: GOALKEEPER } ) { __typename ...PlayersStatFragment } } } } } }  fragment TagPersonInfoFragment on Tag { id title { defaultValue } logo { url } extra { __typename ... on TagPersonExtra { firstName { defaultValue } lastName { defaultValue } lastNameAlt { defaultValue } } } statObject { __typename ... on statPlayer { picture(format: AVATAR, productType: VALVORIX) { main } } } }  fragment PlayersStatFragment on statRankingPlayerStat { attribute items { rank value player { id lastName tag { __typename ...TagPersonInfoFragment } } team { tag { logo { url } } } } }"
    }

    data class Data(
        val stat: Stat
    ) : Query.Data

    data class Stat(
        val football: Football
    )

    data class Football(
        val stat_tournament: Stat_tournament?
    )

    /**
     * stat_tournament and currentSeason are nullable while stat and football are non-null, so
     * callers must check for null at either of these two levels before reaching the player lists.
     */
    data class Stat_tournament(
        val currentSeason: CurrentSeason?
    )

    data class CurrentSeason(
        val id: String,
        val shortName: String,
        val tournament: Tournament,
        val players: List<Player>,
        val goalkeepers: List<Goalkeeper>
    )

    data class Tournament(
        val id: String
    )

    /**
     * Player and Goalkeeper hold identical fields; they are separate types only because they come
     * from the two aliases, players and goalkeepers.
     */
    data class Player(
        val __typename: String,
        val playersStatFragment: PlayersStatFragment
    )

    data class Goalkeeper(
        val __typename: String,
        val playersStatFragment: PlayersStatFragment
    )

    override fun adapter(): Adapter<Data> = StatsAdapter2.obj()

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) = TournamentInputAdapter.write(
        writer = writer,
        customScalarAdapters = customScalarAdapters,
        value = this,
        withDefaults = withDefaults
    )
}
