/*
 * Wraps one stats item for the last five matches.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchLastFiveStatsData(
    val item: MatchSummaryStatsItemModel,
)
