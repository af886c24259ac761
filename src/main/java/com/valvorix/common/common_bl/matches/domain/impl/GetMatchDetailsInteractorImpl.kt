/*
 * Serves GetMatchDetailsInteractor by passing the id to MatchesRepository.getMatchPoll and
 * returning the poll result unchanged.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.GetMatchDetailsInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesRepository

class GetMatchDetailsInteractorImpl(
    private val repository: MatchesRepository
) : GetMatchDetailsInteractor {
    override suspend fun execute(id: String) =
        repository.getMatchPoll(id)
}
