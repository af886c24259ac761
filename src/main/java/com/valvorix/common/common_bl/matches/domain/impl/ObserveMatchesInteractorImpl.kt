/*
 * Implements MatchesLoader by passing the date string to MatchesRepository.getPlayerTeaserMatches
 * and returning that result unchanged, without parsing or validating the date.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.MatchesLoader
import com.valvorix.common.common_bl.matches.domain.MatchesRepository

class ObserveMatchesInteractorImpl(
    private val matchesRepository: MatchesRepository
) : MatchesLoader {
    override suspend fun execute(date: String) =
        matchesRepository.getPlayerTeaserMatches(date)
}
