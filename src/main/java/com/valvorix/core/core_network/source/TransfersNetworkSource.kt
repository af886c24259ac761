/*
 * Declares suspend loads of a team's or a tournament's transfer windows, and of the transfers
 * themselves, which are requested by an intent object together with a region.
 */
package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransferWindowModel
import com.valvorix.common.common_models.domain.transfers.TransfersData

/**
 * Player transfers of a team or a tournament, window by window.
 */
interface TransfersNetworkSource {
    suspend fun getTeamTransferWindows(teamId: String): List<TransferWindowModel>

    suspend fun getTournamentTransferWindows(tournamentId: String): List<TransferWindowModel>

    /**
     * Tournament transfers use a TournamentsTransfersIntent and team transfers a
     * TeamTransfersIntent, both returning TransfersData.
     */
    suspend fun getTournamentTransfers(intent: TournamentsTransfersIntent, region: String): TransfersData

    suspend fun getTeamTransfers(intent: TeamTransfersIntent, region: String): TransfersData
}
