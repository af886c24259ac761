package com.valvorix.common.common_models.domain.statistics

/** Another name of [TeamsRankingStatsModel]. */
typealias TeamsRankingStats = TeamsRankingStatsModel
