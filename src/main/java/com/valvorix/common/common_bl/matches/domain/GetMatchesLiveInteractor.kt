/*
 * Declares one suspending call that takes a CalendarMatchDataModel and carries no value beyond the
 * OperationResult itself, like MatchesRepository.saveMatchSavedToCalendar.
 */
package com.valvorix.common.common_bl.matches.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.match_new.calendar.CalendarMatchDataModel

interface GetMatchesLiveInteractor {
    suspend fun execute(calendarMatch: CalendarMatchDataModel): OperationResult<Unit>
}
