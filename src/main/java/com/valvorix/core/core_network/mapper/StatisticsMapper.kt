/*
 * Maps top-player statistics from two query results into domain models, delegating each ranking
 * category to TagStatisticsTournamentMapper. mapTournamentStatistics uses a team's first home
 * season and flattens all categories into one player list, while mapMatchStatistics keeps the
 * categories and appends goalkeeper categories after the outfield ones.
 */
package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.statistics.MatchStatistics
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamPlayersRankingStatsData
import com.valvorix.core.core_network.GetTeamTopPlayersStatsQuery
import com.valvorix.core.core_network.GetTournamentTopPlayersStatsQuery

class StatisticsMapper(
    private val tagStatisticsTournamentMapper: TagStatisticsTournamentMapper,
    private val commonMapper: CoreMappers

) {

    /**
     * Categories the delegate maps to null are dropped, and flatMap merges the remaining players,
     * so the result no longer says which statistic each player came from.
     */
    fun mapTournamentStatistics(rawResponse: GetTeamTopPlayersStatsQuery.Stat_team?): TeamPlayersRankingStatsData? {
        // Only the first season is used; a null response, null season data or an empty season list
        // reaches the final return null.
        rawResponse?.homeTournamentTeamSeasonRaw?.seasons?.firstOrNull()?.let { season ->
            return TeamPlayersRankingStatsData(
                seasonName = season.shortName,
                tournamentName = season.tournament.name,
                teamType = commonMapper.mapTeamType(rawResponse.type),
                playersStats = season.rankingPlayerStat
                    .mapNotNull { statWrapper ->
                        tagStatisticsTournamentMapper.mapRankingStats(
                            statRaw = statWrapper.playersStatFragment.attribute,
                            tPlayerRankingStatsFragment = statWrapper.playersStatFragment,
                        )
                    }
                    // Assist totals are left out for the "upl" tournament
                    .filter { !(it.statAttribute == PlayerStatAttribute.TOTAL_ATT_ASSIST && season.tournament.id == "upl") }
                    .flatMap { it.players }
            )
        }
        return null
    }

    fun mapMatchStatistics(rawResponse: GetTournamentTopPlayersStatsQuery.CurrentSeason?): MatchStatistics? {
        // A null season gives null; categories the delegate cannot map are dropped from both lists
        // before they are joined.
        return rawResponse?.let {
            MatchStatistics(
                seasonName = it.shortName,
                statistics = it.players.mapNotNull { stat ->
                    tagStatisticsTournamentMapper.mapRankingStats(
                        statRaw = stat.playersStatFragment.attribute,
                        tPlayerRankingStatsFragment = stat.playersStatFragment
                    )
                } + it.goalkeepers.mapNotNull { stat ->
                    tagStatisticsTournamentMapper.mapRankingStats(
                        statRaw = stat.playersStatFragment.attribute,
                        tPlayerRankingStatsFragment = stat.playersStatFragment
                    )
                }
            )
        }
    }

}
