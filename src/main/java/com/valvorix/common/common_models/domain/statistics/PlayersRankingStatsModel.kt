/*
 * Pairs one PlayerStatAttribute with a list of PlayerStatModel entries.
 */
package com.valvorix.common.common_models.domain.statistics

data class PlayersRankingStatsModel(
    val statAttribute: PlayerStatAttribute,
    val players: List<PlayerStatModel>
)
