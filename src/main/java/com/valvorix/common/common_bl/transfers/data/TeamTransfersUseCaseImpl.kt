/*
 * Returns a team's transfer list by forwarding the TeamTransfersIntent to TransfersRepository and
 * returning its OperationResult as is.
 */
package com.valvorix.common.common_bl.transfers.data

import com.valvorix.common.common_bl.transfers.domain.GetTeamTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.TransfersRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransfersData

class TeamTransfersUseCaseImpl(
    private val transfersRepository: TransfersRepository
) : GetTeamTransfersInteractor {
    override suspend fun getTeamTransfers(intent: TeamTransfersIntent): OperationResult<TransfersData> {
        // The caller gives no region, and none is added here; TransfersRepositoryImpl adds the
        // locale code from settings.
        return transfersRepository.getTeamTransfers(intent)
    }
}
