/*
 * Like the integer statistics item, but the home and away values are Doubles.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchSummaryStatsItemModel(
    val statisticsType: MatchSummaryStatsItemType,
    val homeValue: Double,
    val awayValue: Double
)
