/*
 * Models one substitution: optional outgoing and incoming players, each wrapping a player
 * statistics fragment, plus the team and the match minute with stoppage minutes.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class SubstitutionFragment(
  public val playerOut: PlayerOut?,
  public val playerIn: PlayerIn?,
  public val team: String?,
  public val matchTime: Int?,
  public val stoppageMin: Int?,
) : Fragment.Data {
  public data class PlayerOut(
    public val __typename: String,
    public val statPlayerFragment: StatPlayerFragment,
  )

  public data class PlayerIn(
    public val __typename: String,
    public val statPlayerFragment: StatPlayerFragment,
  )
}
