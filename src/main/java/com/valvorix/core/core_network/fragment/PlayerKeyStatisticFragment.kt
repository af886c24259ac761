package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.Position

/**
 * A player's position on the field and his key numbers in one season, one entry per team he
 * played for.
 */
data class PlayerKeyStatisticFragment(
  val fieldPosition: Position,
  val stat: List<PlayerStats?>?
) : Fragment.Data {
  data class PlayerStats(
    val team: PlayerTeam?,
    val matchesPlayed: Int,
    val goalsScored: Int,
    val assists: Int,
    val cleanSheet: Int,
    val saves: Int?,
    val goalsConceded: Int
  )

  data class PlayerTeam(
    val type: String
  )
}
