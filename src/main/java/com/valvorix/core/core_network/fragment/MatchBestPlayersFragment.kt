/*
 * Holds a best-players comparison for one stat type: home and away values plus the two players.
 * Each player carries a __typename and shared stat player fragment data.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class MatchBestPlayersFragment(
  public val homePlayerValue: Int,
  public val awayPlayerValue: Int,
  public val homePlayer: HomePlayer,
  public val awayPlayer: AwayPlayer,
  public val type: String,
) : Fragment.Data {
  public data class HomePlayer(
    public val __typename: String,
    public val statPlayerFragment: StatPlayerFragment,
  )

  public data class AwayPlayer(
    public val __typename: String,
    public val statPlayerFragment: StatPlayerFragment,
  )
}
