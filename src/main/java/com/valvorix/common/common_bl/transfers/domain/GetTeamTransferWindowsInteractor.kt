/*
 * Declares a suspending call returning a team's transfer windows as a list inside an
 * OperationResult, keyed by team id.
 */
package com.valvorix.common.common_bl.transfers.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TransferWindowModel

interface GetTeamTransferWindowsInteractor {
    suspend fun getTeamTransferWindows(teamId: String): OperationResult<List<TransferWindowModel>>
}
