/*
 * Forwards a TeamMatchesIntent to MatchesRepository.getFilteredTeamMatches and returns its result
 * unchanged. It is the team counterpart of the TournamentMatchesIntent call in
 * GetDeviceCalendarMatchesInteractorImpl.
 */
package com.valvorix.common.common_bl.matches.domain.impl

import com.valvorix.common.common_bl.matches.domain.GetMatchesPollInteractor
import com.valvorix.common.common_bl.matches.domain.MatchesRepository
import com.valvorix.core.core_network.models.TeamMatchesIntent

class GetMatchesPollInteractorImpl(
    private val matchesRepository: MatchesRepository
) : GetMatchesPollInteractor {
    override suspend fun execute(intent: TeamMatchesIntent) =
        matchesRepository.getFilteredTeamMatches(intent)
}
