package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.StageType

/**
 * A season with its tournament and stages; each stage tells whether it has a standings table and
 * carries that table.
 */
data class TagSeasonsFragment(
  val id: String,
  val name: String,
  val shortName: String,
  val tournament: Tournament,
  val stages: List<Stage>?
) : Fragment.Data {
  data class Tournament(
    val id: String,
    val name: String,
    val tag: Tag?
  )

  data class Tag(
    val __typename: String,
    val tagTournamentInfoFragment: TagTournamentInfoFragment
  )

  data class Stage(
    val endDate: String,
    val startDate: String,
    val name: String,
    val type: StageType,
    val includeStanding: Boolean,
    val teamStanding: TeamStanding
  )

  data class TeamStanding(
    val __typename: String,
    val teamStandingFragment: TeamStandingFragment
  )
}
