/*
 * One compared statistic: its type, the home and away values, and an optional opponent value for
 * each side.
 */
package com.valvorix.common.common_models.domain.match_new

data class AvgGameStatsItem(
    val statisticsType: MatchAvgGameStatsItemType,
    val homeValue: Double,
    val awayValue: Double,
    val homeOpponentValue: Double?,
    val awayOpponentValue: Double?
) {
    override fun toString(): String {
        return "MatchAvgGameStatsItemModel(statisticsType=$statisticsType, homeValue=$homeValue, awayValue=$awayValue, " +
                "homeOpponentValue=$homeOpponentValue, awayOpponentValue=$awayOpponentValue)"
    }

}
