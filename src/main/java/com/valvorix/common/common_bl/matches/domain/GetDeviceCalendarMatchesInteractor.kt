/*
 * Declares one suspending call that takes a TournamentMatchesIntent and returns TagMatchesData,
 * the same types as MatchesRepository.getFilteredTournamentMatches.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.core.core_network.models.TagMatchesData
import com.valvorix.core.core_network.models.TournamentMatchesIntent

interface GetDeviceCalendarMatchesInteractor {
    suspend fun execute(intent: TournamentMatchesIntent): OperationResult<TagMatchesData>
}
