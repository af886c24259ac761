/*
 * Passes the given id to MatchesRepository.getTeamTeaserMatches and returns the result unchanged,
 * so GetMatchCenterInteractor callers receive team teaser matches.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.GetMatchCenterInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesRepository

class GetMatchCenterInteractorImpl(
    private val matchesRepository: MatchesRepository
) : GetMatchCenterInteractor {
    override suspend fun execute(id: String) =
        matchesRepository.getTeamTeaserMatches(id)
}
