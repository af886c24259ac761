/*
 * Bundles both teams with their recent and season statistics. The last-five and last-ten lists
 * share one element type and may be null, while the season stats list and season name are not
 * nullable.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchSummaryStatsModel(
    val homeTeam: MatchTeam,
    val awayTeam: MatchTeam,
    val last5MatchesStats: List<MatchLastFiveStatsData>?,
    val last10MatchesStats: List<MatchLastFiveStatsData>?,
    val lastSeasonStats: List<MatchSummarySeasonStatsData>,
    val teamSeasonName: String
)
