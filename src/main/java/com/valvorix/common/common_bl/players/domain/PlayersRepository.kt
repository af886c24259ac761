/*
 * Loads player statistics through suspending calls that all return OperationResult. It covers the
 * seasons and tournaments a player has stats for, and the per-match stats within one season. It
 * also covers match statistics info, either for the player's last match or for a given match id.
 */
package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.PlayerStatSeasonsAndTournamentsModel
import com.valvorix.common.common_models.domain.statistics.PersonMatchStatisticsInfoModel
import com.valvorix.common.common_models.domain.statistics.StatisticsPlayerMatchModel

interface PlayersRepository {
    suspend fun loadPlayerSeasonsForStat(id: String): OperationResult<PlayerStatSeasonsAndTournamentsModel>

    suspend fun loadPlayerSeasonMatchesStats(id: String, seasonId: String): OperationResult<List<StatisticsPlayerMatchModel>>

    suspend fun loadPlayerLastMatchStatsInfo(id: String): OperationResult<PersonMatchStatisticsInfoModel>

    suspend fun loadPlayerMatchStatsInfo(id: String, matchId: String): OperationResult<PersonMatchStatisticsInfoModel>
}
