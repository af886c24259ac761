/*
 * Holds one red card: an optional player, team, match minute and stoppage minute, with the player
 * wrapping a StatPlayerFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class RedCardFragment(
  public val player: Player?,
  public val team: String?,
  public val matchTime: Int?,
  public val stoppageMin: Int?,
) : Fragment.Data {
  public data class Player(
    public val __typename: String,
    public val statPlayerFragment: StatPlayerFragment,
  )
}
