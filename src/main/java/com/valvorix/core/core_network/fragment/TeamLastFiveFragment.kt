/*
 * Each entry pairs a match's __typename with its MatchShortDataFragment. lastFive itself may be
 * null.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * A team's last five matches.
 */
data class TeamLastFiveFragment(
  val lastFive: List<TypedFragment>?
) : Fragment.Data {
  data class TypedFragment(
    val __typename: String,
    val matchShortDataFragment: MatchShortDataFragment
  )
}
