/*
 * Passes a date string to MatchesRepository.checkMatchSavedToDeviceCalendar and returns its
 * result. No parsing or format check is done on the string here.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.GetMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesRepository

class GetMatchesInteractorImpl(
    private val repository: MatchesRepository
) : GetMatchesInteractor {
    override suspend fun execute(date: String) =
        repository.checkMatchSavedToDeviceCalendar(date)
}
