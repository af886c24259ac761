/*
 * Implements GetPopularShortTeaserMatchesInteractor with a parameterless call to
 * MatchesRepository.getPopularTeaserMatches and returns its result without any transformation or
 * error handling.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.GetPopularShortTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesRepository

class GetMatchPollInteractorImpl(
    private val matchesRepository: MatchesRepository
) : GetPopularShortTeaserMatchesInteractor {
    override suspend fun execute() =
        matchesRepository.getPopularTeaserMatches()
}
