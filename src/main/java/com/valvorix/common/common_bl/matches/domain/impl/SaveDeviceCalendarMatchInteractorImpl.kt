/*
 * Fetches tournament filters data for the given id via
 * MatchesRepository.getMatchesTournamentFiltersData. It is the tournament counterpart of the team
 * filters call in GetTagTabMatchesInteractorImpl, and nothing is saved here.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.MatchesRepository
import com.valvorix.common.common_bl.matches.domain.SaveDeviceCalendarMatchInteractor

class SaveDeviceCalendarMatchInteractorImpl(
    private val matchesRepository: MatchesRepository
) : SaveDeviceCalendarMatchInteractor {
    override suspend fun execute(id: String) =
        matchesRepository.getMatchesTournamentFiltersData(id)
}
