/*
 * Declares one suspending call that takes a TeamMatchesIntent and returns TagMatchesData, the same
 * types as MatchesRepository.getFilteredTeamMatches.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.core.core_network.models.TeamMatchesIntent

interface GetMatchesPollInteractor {
    suspend fun execute(intent: TeamMatchesIntent): OperationResult<TagMatchesData>
}
