package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.statistics.PersonMatchStatisticsInfoModel
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayersRankingStatsModel
import com.valvorix.common.common_models.domain.statistics.StatisticsPlayerMatchModel
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamsRankingStatsModel

/**
 * Statistics rankings of a season and players' match statistics.
 */
interface TagStatisticsNetworkSource {
    /**
     * The best players of the season in each of attributes (goalkeepers only for clean sheets),
     * limit per attribute, among teams when that is not empty.
     */
    suspend fun loadPlayersRankingStats(
        seasonId: String,
        limit: Int?,
        language: String,
        attributes: List<PlayerStatAttribute>,
        teams: List<String>,
    ): List<PlayersRankingStatsModel>

    suspend fun loadTeamRankingStats(
        seasonId: String,
        limit: Int?,
        language: String,
        attributes: List<TeamStatAttribute>,
    ): List<TeamsRankingStatsModel>

    /**
     * The full ranking of all players in one attribute.
     */
    suspend fun loadPlayersRankStats(
        seasonId: String?,
        language: String,
        attribute: PlayerStatAttribute,
        teams: List<String>,
    ): PlayersRankingStatsModel

    suspend fun loadPlayersPerGameRankStats(
        seasonId: String?,
        language: String,
        attribute: PlayerStatAttribute,
        teams: List<String>,
    ): PlayersRankingStatsModel

    suspend fun loadTeamsPerGameRankStats(
        seasonId: String?,
        language: String,
        attribute: TeamStatAttribute,
    ): TeamsRankingStatsModel

    /**
     * The player's statistics in each match of a season.
     */
    suspend fun getSeasonMatchesStats(id: String, seasonId: String, language: String): List<StatisticsPlayerMatchModel>

    /**
     * The player's statistics in his last match.
     */
    suspend fun getLastMatchStats(id: String): PersonMatchStatisticsInfoModel

    suspend fun getMatchStats(id: String, matchId: String): PersonMatchStatisticsInfoModel
}
