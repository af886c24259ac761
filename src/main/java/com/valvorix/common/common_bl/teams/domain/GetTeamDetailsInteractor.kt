/*
 * Suspend query returning brief season entries for one team, wrapped in an OperationResult.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.SeasonBrief

interface GetTeamDetailsInteractor {
    suspend fun execute(teamId: String): OperationResult<List<SeasonBrief>>
}
