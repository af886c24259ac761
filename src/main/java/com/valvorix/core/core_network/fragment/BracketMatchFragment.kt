/*
 * Holds one bracket match from a GraphQL fragment: id, schedule, required status, optional winner,
 * and optional home and away sides, each side with nullable regular and penalty scores. Home and
 * Away share one shape, a __typename beside a PairTeamFragment.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatWinner

data class BracketMatchFragment(
  public val id: String,
  public val scheduledAt: String,
  public val winnerType: StatWinner?,
  public val home: Home?,
  public val homeScore: Int?,
  public val homePenaltyScore: Int?,
  public val awayScore: Int?,
  public val awayPenaltyScore: Int?,
  public val away: Away?,
  public val matchStatus: MatchStatus,
) : Fragment.Data {
  public data class Home(
    public val __typename: String,
    public val pairTeamFragment: PairTeamFragment,
  )

  public data class Away(
    public val __typename: String,
    public val pairTeamFragment: PairTeamFragment,
  )
}
