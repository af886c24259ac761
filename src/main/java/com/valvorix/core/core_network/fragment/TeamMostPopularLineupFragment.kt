package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A team's most used formation and, for each place on the pitch, the players who stood there with
 * their number of appearances.
 */
data class TeamMostPopularLineupFragment(
  val formation: String,
  val lineup: List<LineupPlayer>
) : Fragment.Data {
  data class LineupPlayer(
    val players: List<PlayerStats>?
  )

  data class PlayerStats(
    val coordinates: Coordinates?,
    val appearances: Int,
    val jerseyNumber: Int?,
    val player: PlayerInfo?
  )

  data class Coordinates(
    val vertical: Point
  )

  data class Point(
    val x: Double,
    val y: Double
  )

  data class PlayerInfo(
    val id: String,
    val firstName: String,
    val lastName: String,
    val name: String,
    val tag: Tag?
  )

  data class Tag(
    val __typename: String,
    val id: String,
    val tagPersonInfoFragment: TagPersonInfoFragment
  )
}
