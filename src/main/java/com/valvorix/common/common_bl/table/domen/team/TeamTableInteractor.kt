/*
 * Suspend query for a team's table stages in one tournament and season, wrapped in an
 * OperationResult.
 */
package com.valvorix.common.common_bl.table.domen.team

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.table.TableStage

interface TeamTableInteractor {
    suspend fun loadTeamTable(teamId: String, tournamentId: String, seasonId: String): OperationResult<List<TableStage>>
}
