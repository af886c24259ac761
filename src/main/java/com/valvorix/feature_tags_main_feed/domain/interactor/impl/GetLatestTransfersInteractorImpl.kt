/*
 * Loads the first page of latest transfers for a team or tournament tag, but only during the
 * summer or winter window months. getLatestTransfers checks the current month, then routes by tag
 * category. Both paths take the year and window type from the last transfer window returned for
 * the tag, falling back to transfersUtil's current values when that list is empty. They then
 * request ten transfers, newest first, in all directions. The tournament path first loads
 * participants and passes them through flatMapSuspend, so it can limit the request to that year's
 * teams.
 */
package com.valvorix.feature_tags_main_feed.domain.interactor.impl

import com.valvorix.common.common_bl.tournaments.domain.GetTournamentParticipantsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTeamTransfersInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransferWindowsInteractor
import com.valvorix.common.common_bl.transfers.domain.GetTournamentTransfersInteractor
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.transfers.TransfersData
import com.valvorix.common.common_models.domain.tags.TagCategory
import com.valvorix.common.common_models.domain.transfers.TeamTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TournamentsTransfersIntent
import com.valvorix.common.common_models.domain.transfers.TransfersDirection
import com.valvorix.common.common_models.domain.transfers.TransfersSortType
import com.valvorix.common.common_utils.result_api.failure
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.util.TransferUtils
import com.valvorix.feature_tags_main_feed.domain.interactor.FeedLoadInteractor
import java.util.Calendar

/**
 * Feed loader that holds no state of its own; every call re-reads the clock and re-fetches
 * windows.
 */
class GetLatestTransfersInteractorImpl(
    private val getTeamTransfersInteractor: GetTeamTransfersInteractor,
    private val getTournamentTransfersInteractor: GetTournamentTransfersInteractor,
    private val getTournamentParticipantsInteractor: GetTournamentParticipantsInteractor,
    private val getTournamentTransferWindowsInteractor: GetTournamentTransferWindowsInteractor,
    private val getTeamTransferWindowsInteractor: GetTeamTransferWindowsInteractor,
    private val transfersUtil: TransferUtils,
) : FeedLoadInteractor {

    companion object {
        // Months (Calendar.MONTH values) in which latest transfers are shown
        private val summerWindowMonths = Calendar.JULY..Calendar.SEPTEMBER
        private val winterWindowMonths = Calendar.JANUARY..Calendar.FEBRUARY
    }

    override suspend fun getLatestTransfers(id: String, categoryType: TagCategory): OperationResult<TransfersData> {
        // The date check runs before the category check, so an unsupported category requested in
        // March gets the date failure, not the category one.
        if (!isTransfersAvailable()) return failure(Exception("Latest transfers are unavailable for current date!"))
        return when (categoryType) {
            TagCategory.FOOTBALL_TEAM -> getTeamTransfers(id)

            TagCategory.FOOTBALL_TOURNAMENT -> getTournamentTransfers(id)

            else -> failure(IllegalArgumentException("Transfers can be provided for team and tournaments only!"))
        }
    }

    private suspend fun getTeamTransfers(teamId: String): OperationResult<TransfersData> {
        // The transfer windows result is passed through flatMapSuspend, so the transfers request
        // is built from its list.
        return getTeamTransferWindowsInteractor.getTeamTransferWindows(teamId).flatMapSuspend { transferWindows ->
            val lastTransferWindow = transferWindows.lastOrNull()
            val year = lastTransferWindow?.year ?: transfersUtil.currentYear()
            val window = lastTransferWindow?.transferWindowType ?: transfersUtil.currentWindowType()

            val intent = TeamTransfersIntent(
                teamId = teamId,
                pageSize = 10,
                targetPage = 1,
                order = TransfersSortType.DESC_DATE,
                year = year,
                window = window,
                direction = TransfersDirection.ALL,
            )
            getTeamTransfersInteractor.getTeamTransfers(intent)
        }
    }

    private suspend fun getTournamentTransfers(tournamentId: String): OperationResult<TransfersData> {
        // Participants are fetched before windows because the chosen year is used to look up
        // teamIdsByYear.
        return getTournamentParticipantsInteractor.getTournamentParticipants(tournamentId).flatMapSuspend { participantsData ->
            getTournamentTransferWindowsInteractor.getTournamentTransferWindows(tournamentId).flatMapSuspend { transferWindows ->
                val lastTransferWindow = transferWindows.lastOrNull()
                val year = lastTransferWindow?.year ?: transfersUtil.currentYear()
                val window = lastTransferWindow?.transferWindowType ?: transfersUtil.currentWindowType()
                // A year with no entry in the map yields an empty team list rather than null.
                val selectedTeams = participantsData.teamIdsByYear[year].orEmpty()
                val intent = TournamentsTransfersIntent(
                    tournamentId = tournamentId,
                    pageSize = 10,
                    targetPage = 1,
                    order = TransfersSortType.DESC_DATE,
                    year = year,
                    window = window,
                    direction = TransfersDirection.ALL,
                    selectedTeams = selectedTeams
                )
                getTournamentTransfersInteractor.getTournamentTransfers(intent)
            }
        }
    }

    /**
     * Calendar.MONTH is zero-based: August gives 7, inside JULY..SEPTEMBER (6..8), so this returns
     * true. March gives 2, outside both ranges, so it returns false.
     */
    private fun isTransfersAvailable(): Boolean {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()
        return calendar[Calendar.MONTH] in summerWindowMonths || calendar[Calendar.MONTH] in winterWindowMonths
    }
}
