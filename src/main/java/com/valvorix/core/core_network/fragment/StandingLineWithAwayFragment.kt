/*
 * Holds one standings row together with its away form: the shared table-line data plus an optional
 * list of recent away results, each wrapping a result fragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class StandingLineWithAwayFragment(
  public val __typename: String,
  public val tableLineFragment: TableLineFragment,
  public val lastAwayMatches: LastAwayMatches,
) : Fragment.Data {
  /**
   * lastFiveSeason is null when the list itself is absent, which differs from an empty list.
   */
  public data class LastAwayMatches(
    public val lastFiveSeason: List<LastFiveSeason>?,
  )

  public data class LastFiveSeason(
    public val __typename: String,
    public val lastMatchResultFragment: LastMatchResultFragment,
  )
}
