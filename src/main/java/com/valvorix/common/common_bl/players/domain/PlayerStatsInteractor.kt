/*
 * Contract that fetches a player's match statistics for one season, given both ids, as an
 * OperationResult of the statistics model.
 */
package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.PersonMatchStatisticsInfoModel

interface PlayerStatsInteractor {
    suspend fun execute(playerId: String, seasonId: String): OperationResult<PersonMatchStatisticsInfoModel>
}
