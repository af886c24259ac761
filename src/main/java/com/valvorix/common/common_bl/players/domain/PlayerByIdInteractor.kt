/*
 * Contract that fetches one player's match statistics by player id, suspending until an
 * OperationResult wraps the statistics model or a failure.
 */
package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.PersonMatchStatisticsInfoModel

/**
 * The player's last match stats.
 */
interface PlayerByIdInteractor {
    suspend fun execute(playerId: String): OperationResult<PersonMatchStatisticsInfoModel>
}
