/*
 * Contract that returns the list of a player's per-match statistics within one season, wrapped in
 * an OperationResult.
 */
package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.StatisticsPlayerMatchModel

interface PlayersInSeasonInteractor {
    suspend fun execute(playerId: String, seasonId: String): OperationResult<List<StatisticsPlayerMatchModel>>
}
