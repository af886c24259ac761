/*
 * Suspend lookup of a team's information data model, keyed only by the team id.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.team.TeamInformationDataModel

interface GetTeamTournamentInteractor {
    suspend fun execute(teamId: String): OperationResult<TeamInformationDataModel>
}
