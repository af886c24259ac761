/*
 * Hands a CalendarMatchDataModel to MatchesRepository.saveMatchSavedToCalendar and returns its
 * result. This is the write side of the calendar-saved matches. The read side is
 * getMatchesSavedToCalendar, which GetMatchTagsInteractorImpl calls.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.GetMatchesLiveInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesRepository
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchDataModel

class GetMatchesLiveInteractorImpl(private val repository: MatchesRepository) :
    GetMatchesLiveInteractor {
    override suspend fun execute(calendarMatch: CalendarMatchDataModel) =
        repository.saveMatchSavedToCalendar(calendarMatch)
}
