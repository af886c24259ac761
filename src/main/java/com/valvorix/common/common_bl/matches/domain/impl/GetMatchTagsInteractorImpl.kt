/*
 * Exposes the repository's matches saved to the calendar through an operator invoke, so callers
 * write interactor() instead of naming a method.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.GetMatchTagsInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesRepository

class GetMatchTagsInteractorImpl(private val repository: MatchesRepository) :
    GetMatchTagsInteractor {
    override suspend operator fun invoke() =
        repository.getMatchesSavedToCalendar()
}
