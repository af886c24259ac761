/*
 * Holds a player's positions from a GraphQL fragment, each pairing a lineup and side with a play
 * count; the whole list may be null.
 */
package com.valvorix.core.core_network.fragment

import com.valvorix.core.core_network.type.Position
import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.PositionLineup
import com.valvorix.core.core_network.type.PositionSide

data class PlayerPositionFragment(
    val positions: List<Position>?
) : Fragment.Data {
    data class Position(
        val position: PositionLineup,
        val positionSide: PositionSide,
        val positionTimesPlayed: Int
    )
}
