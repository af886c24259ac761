/*
 * Returns a team's transfer windows by passing the team id to TransfersRepository and handing back
 * its OperationResult unchanged.
 */
package com.valvorix.common.common_bl.transfers.data

import com.valvorix.common.common_bl.transfers.domain.GetTeamTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.TransfersRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TransferWindowModel

class TeamTransferWindowsUseCaseImpl(
    private val repository: TransfersRepository
) : GetTeamTransferWindowsInteractor {
    override suspend fun getTeamTransferWindows(teamId: String): OperationResult<List<TransferWindowModel>> {
        // No check of teamId happens here, so an empty or unknown id goes straight to the
        // repository.
        return repository.getTeamTransferWindows(teamId)
    }
}
