/*
 * Implements GetTeamShortTeaserMatchesInteractor by passing the id to
 * MatchesRepository.getTeamShortTeaserMatches and returning its result unchanged. No poll vote is
 * cast here.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.GetTeamShortTeaserMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesRepository

class VoteMatchPollInteractorImpl(
    private val repository: MatchesRepository
) : GetTeamShortTeaserMatchesInteractor {
    override suspend fun execute(id: String) =
        repository.getTeamShortTeaserMatches(id)
}
