/*
 * Declares one suspending call from a String id to TournamentStatistics, the same types as
 * MatchesRepository.getMatchesTournamentFiltersData.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match.TournamentStatistics

interface SaveDeviceCalendarMatchInteractor {
    suspend fun execute(id: String): OperationResult<TournamentStatistics>
}
