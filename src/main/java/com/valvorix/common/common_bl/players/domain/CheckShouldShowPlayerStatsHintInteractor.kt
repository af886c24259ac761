/*
 * Contract for one suspending call answering, as an OperationResult, whether the player stats hint
 * should appear.
 */
package com.valvorix.common.common_bl.players.domain

import com.valvorix.common.common_models.domain.OperationResult

interface CheckShouldShowPlayerStatsHintInteractor {
    suspend fun execute(): OperationResult<Boolean>
}
