package com.valvorix.common.common_models.domain.statistics

/** A season's top players, one list per stat attribute. */
data class MatchStatistics(
    val seasonName: String,
    val statistics: List<PlayersRankingStatsModel>,
)
