package com.valvorix.common.common_models.domain.statistics

/** The teams ranked by each statistic of a tournament. */
data class TeamStatsData(
    val teamsRankingStats: List<TeamsRankingStatsModel>,
)
