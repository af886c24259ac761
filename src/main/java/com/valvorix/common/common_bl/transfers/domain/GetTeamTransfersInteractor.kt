/*
 * Declares a suspending query for a team's transfers, described by a TeamTransfersIntent, whose
 * TransfersData arrives inside an OperationResult.
 */
package com.valvorix.common.common_bl.transfers.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransfersData

interface GetTeamTransfersInteractor {
    suspend fun getTeamTransfers(intent: TeamTransfersIntent): OperationResult<TransfersData>
}
