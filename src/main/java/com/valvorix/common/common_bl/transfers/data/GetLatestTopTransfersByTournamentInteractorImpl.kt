/*
 * Turns a bare tournament id into a full tournament transfers query and passes it to
 * GetTournamentTransfersInteractor, returning that call's result unchanged. Sort order, year and
 * window are read from TransferUtils on each call, not fixed when the object is built, so calls
 * made at different times can ask for different data.
 */
package com.valvorix.common.common_bl.transfers.data

import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.TransfersInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransfersData
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_utils.util.TransferUtils

/**
 * Holds no state beyond its two collaborators; each execute call builds a fresh intent.
 */
internal class GetLatestTopTransfersByTournamentInteractorImpl(
    private val getTournamentTransfersInteractor: GetTournamentTransfersInteractor,
    private val transfersUtil: TransferUtils,
) : TransfersInteractor {

    /**
     * Only the first page of 10 transfers of the current window is requested, in both directions
     * and in the order the current date calls for.
     */
    override suspend fun execute(tournamentId: String): OperationResult<TransfersData> =
        getTournamentTransfersInteractor.getTournamentTransfers(
            TournamentsTransfersIntent(
                tournamentId = tournamentId,
                pageSize = 10,
                targetPage = 1,
                order = transfersUtil.currentSortType(),
                year = transfersUtil.currentYear(),
                window = transfersUtil.currentWindowType(),
                direction = TransfersDirection.ALL,
                selectedTeams = emptyList(),
            )
        )
}
