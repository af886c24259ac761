/*
 * Delegates a team id to loadTeamHomeTournamentAndSeason; GetTeamPopularLineupInteractorImpl uses
 * the tournamentSeasonId from this result when its caller passes no season id.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamHomeTournamentAndSeasonInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

internal class GetTeamHomeTournamentAndSeasonInteractorImpl(
    private val teamsRepository: TeamsRepository
) : GetTeamHomeTournamentAndSeasonInteractor {

    override suspend fun execute(teamId: String) = teamsRepository.loadTeamHomeTournamentAndSeason(teamId)
}
