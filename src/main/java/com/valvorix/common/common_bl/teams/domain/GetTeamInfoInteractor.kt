/*
 * Suspend lookup of a team's TeamType from its id, wrapped in an OperationResult.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.TeamType

interface GetTeamInfoInteractor {
    suspend fun execute(teamId: String): OperationResult<TeamType>
}
