/*
 * Contract that takes a player id and returns that player's statistics seasons and tournaments
 * model, wrapped in an OperationResult.
 */
package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.PlayerStatSeasonsAndTournamentsModel

interface TagStatisticsInteractor {
    suspend fun execute(playerId: String): OperationResult<PlayerStatSeasonsAndTournamentsModel>
}
