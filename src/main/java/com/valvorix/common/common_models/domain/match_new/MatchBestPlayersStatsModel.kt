/*
 * Holds player comparisons for two teams per window; only the season list is non-nullable.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchBestPlayersStatsModel(
    val homeTeam: MatchTeam,
    val awayTeam: MatchTeam,
    val last5MatchesStats: List<MatchBestPlayersStatsItemModel>?,
    val last10MatchesStats: List<MatchBestPlayersStatsItemModel>?,
    val lastSeasonStats: List<MatchBestPlayersStatsItemModel>
)
