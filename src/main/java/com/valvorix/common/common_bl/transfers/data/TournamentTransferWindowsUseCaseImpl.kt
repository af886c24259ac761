/*
 * Returns a tournament's transfer windows by passing the tournament id to TransfersRepository and
 * returning its OperationResult unchanged.
 */
package com.valvorix.common.common_bl.transfers.data

import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.TransfersRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TransferWindowModel

class TournamentTransferWindowsUseCaseImpl(
    private val repository: TransfersRepository
) : GetTournamentTransferWindowsInteractor {
    override suspend fun getTournamentTransferWindows(tournamentId: String): OperationResult<List<TransferWindowModel>> {
        // No check of tournamentId happens here, so an empty or unknown id goes on to the
        // repository as given.
        return repository.getTournamentTransferWindows(tournamentId)
    }
}
