/*
 * Holds home and away lists of place and tournament-name pairs as immutable Apollo fragment data;
 * both lists are required.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class MatchTeamsTournamentPromotionFragment(
  public val home: List<Home>,
  public val away: List<Away>,
) : Fragment.Data {
  public data class Home(
    public val place: Int,
    public val tourName: String,
  )

  public data class Away(
    public val place: Int,
    public val tourName: String,
  )
}
