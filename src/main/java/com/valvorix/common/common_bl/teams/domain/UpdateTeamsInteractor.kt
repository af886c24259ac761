/*
 * Suspend query that takes TeamFlags, not a team id, and returns season briefs in an
 * OperationResult.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.SeasonBrief
import com.valvorix.core.core_network.models.TeamFlags

interface UpdateTeamsInteractor {
    suspend fun execute(teamFlags: TeamFlags): OperationResult<List<SeasonBrief>>
}
