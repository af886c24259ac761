/*
 * Declares the suspending tournament transfers query;
 * GetLatestTopTransfersByTournamentInteractorImpl fills every field of its
 * TournamentsTransfersIntent and forwards to it.
 */
package com.valvorix.common.common_bl.transfers.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransfersData

interface GetTournamentTransfersInteractor {
    suspend fun getTournamentTransfers(intent: TournamentsTransfersIntent): OperationResult<TransfersData>
}
