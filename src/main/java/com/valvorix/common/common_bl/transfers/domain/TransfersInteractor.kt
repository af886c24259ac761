package com.valvorix.common.common_bl.transfers.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TransfersData

/**
 * The first page of a tournament's transfers in the current window.
 */
interface TransfersInteractor {
    suspend fun execute(tournamentId: String): OperationResult<TransfersData>
}
