/*
 * Suspend query for a team's players ranking statistics data, taking only the team id.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.TeamPlayersRankingStatsData

interface GetTeamFormInteractor {
    suspend fun execute(teamId: String): OperationResult<TeamPlayersRankingStatsData>
}
