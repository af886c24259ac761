/*
 * Declares the four transfers data calls, which the four single-call transfers interactor
 * interfaces mirror with identical signatures. Every call suspends and returns an OperationResult;
 * the two intent types carry the query for the two transfers lists, while the window calls need
 * only an id.
 */
package com.valvorix.common.common_bl.transfers.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransferWindowModel
import com.valvorix.common.common_models.domain.transfers.TransfersData

interface TransfersRepository {
    suspend fun getTeamTransferWindows(teamId: String): OperationResult<List<TransferWindowModel>>

    suspend fun getTournamentTransferWindows(tournamentId: String): OperationResult<List<TransferWindowModel>>

    suspend fun getTournamentTransfers(intent: TournamentsTransfersIntent): OperationResult<TransfersData>

    suspend fun getTeamTransfers(intent: TeamTransfersIntent): OperationResult<TransfersData>
}
