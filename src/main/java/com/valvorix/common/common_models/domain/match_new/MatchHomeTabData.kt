/*
 * Gathers every section the match home tab can show into one immutable value. Most sections are
 * nullable, so a section with no data is null rather than empty. The list fields and matchCoverage
 * are not nullable, so they can only be empty or zero. Equality and copy come from the data class
 * and compare every field.
 */
package com.valvorix.common.common_models.domain.match_new

import com.valvorix.common.common_models.domain.match.MatchState

/**
 * broadcast is an untyped map, so a caller must check and cast each value itself.
 */
data class MatchHomeTabData(
    val matchState: MatchState,
    val penaltyShootout: PenaltyShootoutData?,
    val meetingsHistory: MatchMeetingsHistoryModel?,
    val statistics: MatchStatisticsModel?,
    val matchEvents: MatchMainEventsData?,
    val teamsInformation: MatchTeamInfoWidgetModel?,
    val aboutMatchWidgetData: AboutMatchWidgetData?,
    val tableData: MatchHomeTabTableData?,
    val broadcast: Map<String, Any>?,
    val squadData: MatchEventsWidgetData?,
    val bettingOdds: List<MatchBettingOddsWidgetItemModel>,
    val factoids: List<String>,
    val tabs: List<MatchTab>,
    val matchCoverage: Int,
    val contentFeed: MatchHomeTabContentFeedData?,
    val bestPlayersStats: MatchBestPlayersStatsModel?,
)
