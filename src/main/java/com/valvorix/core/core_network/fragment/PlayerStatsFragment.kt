package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A player's numbers in a squad's season: appearances, goals, cards, duels and substitutions.
 */
data class PlayerStatsFragment(
  val stat: List<PlayerStats?>?
) : Fragment.Data {
  data class PlayerStats(
    val matchesPlayed: Int,
    val goalsConceded: Int,
    val goalsScored: Int,
    val cleanSheet: Int,
    val saves: Int?,
    val assists: Int,
    val redCards: Int,
    val yellowCards: Int,
    val percentageDuelsWon: Double?,
    val totalAttAssists: Int?,
    val substitutedIn: Int
  )
}
