/*
 * Wraps one summary stats item for the season's figures.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchSummarySeasonStatsData(
    val item: MatchSummaryStatsItemModel,
)
