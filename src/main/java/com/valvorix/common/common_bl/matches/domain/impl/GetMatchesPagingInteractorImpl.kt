/*
 * Operator invoke forwards the id to MatchesRepository.getTournamentTeaserMatches. Callers write
 * interactor(id) and get the repository's tournament teaser result with no extra logic here.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.GetMatchesPagingInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesRepository

class GetMatchesPagingInteractorImpl(private val matchesRepository: MatchesRepository) :
    GetMatchesPagingInteractor {
    override suspend operator fun invoke(id: String) =
        matchesRepository.getTournamentTeaserMatches(id)
}
