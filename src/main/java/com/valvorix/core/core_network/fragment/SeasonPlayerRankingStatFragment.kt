/*
 * Holds an id, a short name, a tournament id, and player and goalkeeper lists in which each entry
 * pairs a __typename with a PlayersStatFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class SeasonPlayerRankingStatFragment(
    val id: String,
    val shortName: String,
    val tournament: Tournament,
    val players: List<Player>,
    val goalkeepers: List<Goalkeeper>
) : Fragment.Data {
    data class Tournament(
        val id: String
    )

    /**
     * Player and Goalkeeper have identical fields but remain separate types.
     */
    data class Player(
        val __typename: String,
        val playersStatFragment: PlayersStatFragment
    )

    data class Goalkeeper(
        val __typename: String,
        val playersStatFragment: PlayersStatFragment
    )
}
