/*
 * Holds the match meetings result: an optional list of matches, each with its type name and short
 * match fragment, and optional draw, loss, match and win counts.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

data class MatchMeetingsFragment(
  val matches: List<Match>?,
  val stat: Stat?
) : Fragment.Data {
    data class Match(
        val __typename: String,
        val matchShortDataFragment: MatchShortDataFragment
    )

    data class Stat(
        val draw: Int,
        val loss: Int,
        val matches: Int,
        val win: Int
    )
}
