package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.team.TeamPopularLineupPositionModel

/**
 * A team's popular lineup in a season; without a season, in the team's home tournament season.
 */
interface GetTeamPopularLineupInteractor {
    suspend fun execute(teamId: String, seasonId: String?): OperationResult<List<TeamPopularLineupPositionModel>>
}
