/*
 * Holds each side's team info with its own list of statistics, plus a single season name shared by
 * both.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchTeamsGoalsPerQuarterModel(
    val homeTeamInfo: MatchTeam,
    val awayTeamInfo: MatchTeam,
    val homeStats: List<TeamStatisticsModel>,
    val awayStats: List<TeamStatisticsModel>,
    val teamSeasonName: String,
)
