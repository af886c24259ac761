package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A team with its tag and its home tournament (with that tournament's tag).
 */
data class TeamFullInfoFragment(
  val id: String,
  val name: String,
  val type: String,
  val tag: TypenameFragment?,
  val homeTournament: TagFragment?
) : Fragment.Data {
  data class TypenameFragment(
    val __typename: String,
    val tagTeamInfoFragment: TagTeamInfoFragment
  )

  data class TagFragment(
    val name: String,
    val tag: TagInfo?
  )

  data class TagInfo(
    val __typename: String,
    val tagTournamentInfoFragment: TagTournamentInfoFragment
  )
}
