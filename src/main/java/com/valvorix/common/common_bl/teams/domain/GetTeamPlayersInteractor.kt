/*
 * Suspend query taking a nullable Int type and a list of TeamStatAttribute named playersIdList; it
 * yields a list of team ranking models.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamsRankingStatsModel

interface GetTeamPlayersInteractor {
    suspend fun execute(teamId: String, type: Int?, playersIdList: List<TeamStatAttribute>): OperationResult<List<TeamsRankingStatsModel>>
}
