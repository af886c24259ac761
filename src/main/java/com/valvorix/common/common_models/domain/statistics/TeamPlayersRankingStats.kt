package com.valvorix.common.common_models.domain.statistics

import com.valvorix.common.common_models.domain.TeamType

/** A team's top players by statistic in its home tournament's season. */
data class TeamPlayersRankingStats(
    val officialTeamName: String,
    val tournamentName: String,
    val teamType: TeamType,
    val statistics: List<PlayersRankingStatsModel>,
)
