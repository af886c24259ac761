/*
 * Holds a short summary of a match as immutable Apollo fragment data: identity, timing, status,
 * round, both teams, the season's tournament name and the betting odds. Away and Home each wrap a
 * MatchTeamShortDataFragment with its __typename, and Season reaches the tournament name through a
 * nested Tournament.
 */
package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment
import com.valvorix.core.core_network.type.MatchStatus
import com.valvorix.core.core_network.type.StatPeriodId

/**
 * away, home, inFavorites and periodId may be null; every other field is required.
 */
public data class MatchShortDataFragment(
  public val __typename: String,
  public val id: String,
  public val currentMinute: String,
  public val scheduledAtStamp: Int,
  public val hadPenalties: Boolean,
  public val isUserSubscribed: Boolean,
  public val roundName: String,
  public val away: Away?,
  public val home: Home?,
  public val inFavorites: Boolean?,
  public val matchStatus: MatchStatus,
  public val periodId: StatPeriodId?,
  public val dateOnly: Boolean,
  public val season: Season,
  public val bettingOdds: MatchBettingOddsFragment,
) : Fragment.Data {
  public data class Away(
    public val __typename: String,
    public val matchTeamShortDataFragment: MatchTeamShortDataFragment,
  )

  public data class Home(
    public val __typename: String,
    public val matchTeamShortDataFragment: MatchTeamShortDataFragment,
  )

  public data class Season(
    public val tournament: Tournament,
  )

  public data class Tournament(
    public val name: String,
  )
}
