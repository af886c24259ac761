package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * The clubs recommended next to a team: each club's tag id with the club's page url and name.
 */
data class RecommendationListClubsFragment(
  val clubs: List<Club>?
) : Fragment.Data {
  data class Club(
    val id: String,
    val statObject: StatObject?
  )

  data class StatObject(
    val __typename: String,
    val onStatTeam: OnStatTeam?
  )

  data class OnStatTeam(
    val url: String?,
    val name: String
  )
}
