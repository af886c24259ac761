/*
 * Forwards a TournamentMatchesIntent to MatchesRepository.getFilteredTournamentMatches and returns
 * its result as is. Any filtering rules carried by the intent are applied in the repository, not
 * here, and the return type is inferred from that method.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.GetDeviceCalendarMatchesInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesRepository
import com.valvorix.core.core_network.models.TournamentMatchesIntent

class GetDeviceCalendarMatchesInteractorImpl(
    private val matchesRepository: MatchesRepository
) : GetDeviceCalendarMatchesInteractor {
    override suspend fun execute(intent: TournamentMatchesIntent) =
        matchesRepository.getFilteredTournamentMatches(intent)
}
