/*
 * Declares a suspending load of a tournament's seasons data with statistics, by tournament id,
 * returned inside an OperationResult.
 */
package com.valvorix.common.common_bl.tournaments.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.StatisticsTournamentSeasonsData

interface TournamentSeasonsProvider {
    suspend fun loadTournamentSeasonsWithStat(tournamentId: String): OperationResult<StatisticsTournamentSeasonsData>
}
