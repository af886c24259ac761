/*
 * Declares one suspending call with no arguments that yields a list of
 * TournamentIncludeTransferWindowsModel values inside an OperationResult.
 */
package com.valvorix.common.common_bl.tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TournamentIncludeTransferWindowsModel

interface TopTournamentsForTransfersProvider {
    suspend fun getTopTournamentsForTransfers(): OperationResult<List<TournamentIncludeTransferWindowsModel>>
}
