/*
 * Holds one side of a match as immutable Apollo fragment data: score, penalty score and an
 * optional team. The team carries a required logo, an optional tag wrapping TagTeamInfoFragment,
 * and an optional lastFive list. Each lastFive entry pairs a match summary from
 * MatchShortDataFragment with an optional result.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.StatResult

public data class MatchTeamFragment(
  public val score: Int,
  public val penaltyScore: Int,
  public val team: Team?,
) : Fragment.Data {
  public data class Team(
    public val id: String,
    public val name: String,
    public val logo: Logo,
    public val tag: Tag?,
    public val lastFive: List<LastFive?>?,
  )

  public data class Logo(
    public val main: String,
  )

  public data class Tag(
    public val __typename: String,
    public val id: String,
    public val tagTeamInfoFragment: TagTeamInfoFragment,
  )

  public data class LastFive(
    public val match: Match,
    public val result: StatResult?,
  )

  public data class Match(
    public val __typename: String,
    public val matchShortDataFragment: MatchShortDataFragment,
  )
}
