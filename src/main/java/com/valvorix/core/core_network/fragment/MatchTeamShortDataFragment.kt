/*
 * Holds a team's side of a match summary as immutable Apollo fragment data, together with the
 * score and penalty score. The optional team has an id, a name, a required logo and an optional
 * tag wrapping TagTeamInfoFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

public data class MatchTeamShortDataFragment(
  public val team: Team?,
  public val score: Int,
  public val penaltyScore: Int,
) : Fragment.Data {
  public data class Team(
    public val id: String,
    public val name: String,
    public val tag: Tag?,
    public val logo: Logo,
  )

  public data class Tag(
    public val __typename: String,
    public val id: String,
    public val tagTeamInfoFragment: TagTeamInfoFragment,
  )

  public data class Logo(
    public val main: String,
  )
}
