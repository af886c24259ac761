/*
 * Operator invoke loads the team filters data for the given id from
 * MatchesRepository.getMatchesTeamFiltersData and returns it unchanged, so callers write
 * interactor(id).
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.GetTagTabMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesRepository

class GetTagTabMatchesInteractorImpl(private val matchesRepository: MatchesRepository) :
    GetTagTabMatchesInteractor {
    override suspend operator fun invoke(id: String) =
        matchesRepository.getMatchesTeamFiltersData(id)
}
