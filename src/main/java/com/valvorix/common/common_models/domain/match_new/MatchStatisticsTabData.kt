/*
 * Gathers the sections of a statistics tab. Each section is nullable so it can be absent, while
 * the match state is always required.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.MatchState

/**
 * As a data class, copy can replace one section and keep the rest.
 */
data class MatchStatisticsTabData(
    val meetingsHistory: MatchMeetingsHistoryModel?,
    val statistics: MatchStatisticsModel?,
    val teamsLastMatches: MatchTeamsLastFiveModel?,
    val summaryStats: MatchSummaryStatsModel?,
    val avgGameStats: AvgGameStats?,
    val bestPlayersStats: MatchBestPlayersStatsModel?,
    val matchTeamsMatchTeamsGoalsPerQuarterModel: MatchTeamsGoalsPerQuarterModel?,
    val matchState: MatchState
)
