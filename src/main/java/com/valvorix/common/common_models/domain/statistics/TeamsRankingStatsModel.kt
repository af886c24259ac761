/*
 * Pairs one TeamStatAttribute with a list of TeamStatModel entries.
 */
package com.valvorix.common.common_models.domain.statistics

data class TeamsRankingStatsModel(
    val statAttribute: TeamStatAttribute,
    val teams: List<TeamStatModel>
)
