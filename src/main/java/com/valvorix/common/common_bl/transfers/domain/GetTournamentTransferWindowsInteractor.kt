/*
 * Declares a suspending call returning a tournament's transfer windows as a list inside an
 * OperationResult, keyed by tournament id.
 */
package com.valvorix.common.common_bl.transfers.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TransferWindowModel

interface GetTournamentTransferWindowsInteractor {
    suspend fun getTournamentTransferWindows(tournamentId: String): OperationResult<List<TransferWindowModel>>
}
