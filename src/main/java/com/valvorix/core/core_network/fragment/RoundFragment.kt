/*
 * Holds one round's fields plus an optional team standing, which pairs its __typename with a
 * TeamStandingFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class RoundFragment(
  public val id: String,
  public val name: String,
  public val startDate: String,
  public val endDate: String,
  public val teamStanding: TeamStanding?,
) : Fragment.Data {
  public data class TeamStanding(
    public val __typename: String,
    public val teamStandingFragment: TeamStandingFragment,
  )
}
