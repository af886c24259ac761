/*
 * Declares a suspending load of match statistics for one tournament id; unlike the repository
 * version, it takes no limit argument.
 */
package com.valvorix.common.common_bl.tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.MatchStatistics

/**
 * The top players of a tournament.
 */
interface TournamentInteractor {
    suspend fun loadTournamentTopPlayersStats(tournamentId: String): OperationResult<MatchStatistics>
}
