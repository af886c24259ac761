/*
 * Operator invoke removes stored favorite match data for the given id via
 * MatchesRepository.removeFavoriteMatchData. This is the reverse of the saveFavoriteMatchData call
 * in GetMatchesFilterInteractorImpl.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.GetMatchesSortedInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesRepository

class GetMatchesSortedInteractorImpl(private val repository: MatchesRepository) :
    GetMatchesSortedInteractor {
    override suspend operator fun invoke(id: String) =
        repository.removeFavoriteMatchData(id)
}
