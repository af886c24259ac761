/*
 * Loads table stages for one team or for a whole tournament. Here season comes before
 * tournamentId, unlike in TeamTableInteractor.
 */
package com.valvorix.common.common_bl.table.domen

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.table.TableStage

interface TableRepository {
    suspend fun loadTeamTable(teamId: String, season: String, tournamentId: String): OperationResult<List<TableStage>>

    suspend fun loadTournamentTable(tournamentId: String): OperationResult<List<TableStage>>
}
