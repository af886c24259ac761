/*
 * Suspend query for all table stages of one tournament, wrapped in an OperationResult.
 */
package com.valvorix.common.common_bl.table.domen.tournament

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.table.TableStage

interface TournamentTableInteractor {
    suspend fun loadTournamentTable(tournamentId: String): OperationResult<List<TableStage>>
}
