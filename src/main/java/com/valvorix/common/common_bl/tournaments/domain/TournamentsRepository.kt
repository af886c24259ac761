/*
 * Gathers in one interface the four tournament data calls that the four single-call tournament
 * interfaces each declare. The signatures match, except that the top-players load adds a limit.
 * Every call suspends and reports success or failure through OperationResult rather than returning
 * bare data.
 */
package com.valvorix.common.common_bl.tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.MatchStatistics
import com.valvorix.common.common_models.domain.statistics.StatisticsTournamentSeasonsData
import com.valvorix.common.common_models.domain.transfers.TournamentIncludeTransferWindowsModel
import com.valvorix.common.common_models.domain.transfers.TournamentParticipantsData

interface TournamentsRepository {
    /**
     * limit is the one argument that TournamentInteractor's version of this call lacks, so an
     * implementation of that interface has to supply it itself.
     */
    suspend fun loadTournamentTopPlayersStats(tournamentId: String, limit: Int): OperationResult<MatchStatistics>

    suspend fun getTournamentParticipants(id: String): OperationResult<TournamentParticipantsData>

    suspend fun loadTournamentSeasonsWithStat(tournamentId: String): OperationResult<StatisticsTournamentSeasonsData>

    suspend fun getTopTournamentsForTransfers(): OperationResult<List<TournamentIncludeTransferWindowsModel>>
}
