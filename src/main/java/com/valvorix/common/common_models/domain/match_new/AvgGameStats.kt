/*
 * Pairs the two teams with lists of average stats over three windows: the last 5 matches, the last
 * 10 matches, and the season named by teamSeasonName.
 */
package com.valvorix.common.common_models.domain.match_new

data class AvgGameStats(
    val homeTeam: MatchTeam,
    val awayTeam: MatchTeam,
    val last5MatchesStats: List<AvgGameStatsItem>?,
    val last10MatchesStats: List<AvgGameStatsItem>?,
    val lastSeasonStats: List<AvgGameStatsItem>,
    val teamSeasonName: String
) {
    override fun toString(): String {
        return "MatchAvgGameStatsModel(homeTeam=$homeTeam, awayTeam=$awayTeam, last5MatchesStats=$last5MatchesStats, " +
                "last10MatchesStats=$last10MatchesStats, lastSeasonStats=$lastSeasonStats, teamSeasonName=$teamSeasonName)"
    }
}
