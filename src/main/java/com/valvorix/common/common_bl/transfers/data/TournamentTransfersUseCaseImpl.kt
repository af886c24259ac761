/*
 * Returns a tournament's transfer list by forwarding the TournamentsTransfersIntent to
 * TransfersRepository and handing back whatever OperationResult it yields.
 */
package com.valvorix.common.common_bl.transfers.data

import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.TransfersRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransfersData

class TournamentTransfersUseCaseImpl(
    private val transfersRepository: TransfersRepository
) : GetTournamentTransfersInteractor {
    override suspend fun getTournamentTransfers(intent: TournamentsTransfersIntent): OperationResult<TransfersData> {
        // The region is not part of the intent; TransfersRepositoryImpl reads the locale code from
        // settings before the network call.
        return transfersRepository.getTournamentTransfers(intent)
    }
}
