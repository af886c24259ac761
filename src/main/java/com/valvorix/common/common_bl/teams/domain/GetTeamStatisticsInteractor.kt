/*
 * Suspend query for team ranking stats on one TeamStatAttribute; only the team id and the
 * attribute are passed, with no season.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute
import com.valvorix.common.common_models.domain.statistics.TeamsRankingStatsModel

interface GetTeamStatisticsInteractor {
    suspend fun execute(teamId: String, attribute: TeamStatAttribute): OperationResult<TeamsRankingStatsModel>
}
