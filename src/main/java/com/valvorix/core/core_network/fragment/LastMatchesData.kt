package com.valvorix.core.core_network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Both teams' summary figures over their last 5 and last 10 matches and over the season, one
 * entry per figure.
 */
data class LastMatchesData(
  val last5Matches: List<SummaryStats>,
  val last10Matches: List<Detail>,
  val lastSeasonsGroup: List<Content>
) : Fragment.Data {
  data class SummaryStats(
    val __typename: String,
    val matchTeamsSummaryStatsFragment: MatchTeamsSummaryStatsFragment
  )

  data class Detail(
    val __typename: String,
    val matchTeamsSummaryStatsFragment: MatchTeamsSummaryStatsFragment
  )

  data class Content(
    val __typename: String,
    val matchTeamsSummaryStatsFragment: MatchTeamsSummaryStatsFragment
  )
}
