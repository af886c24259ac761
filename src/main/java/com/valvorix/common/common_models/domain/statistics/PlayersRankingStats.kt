package com.valvorix.common.common_models.domain.statistics

/** Another name of [PlayersRankingStatsModel]. */
typealias PlayersRankingStats = PlayersRankingStatsModel
