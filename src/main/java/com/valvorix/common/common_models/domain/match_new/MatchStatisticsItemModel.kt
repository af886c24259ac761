/*
 * Pairs one statistics type with integer home and away values.
 */
package com.valvorix.common.common_models.domain.match_new

data class MatchStatisticsItemModel(
    val statisticsType: MatchStatisticsItemType,
    val homeValue: Int,
    val awayValue: Int
)
