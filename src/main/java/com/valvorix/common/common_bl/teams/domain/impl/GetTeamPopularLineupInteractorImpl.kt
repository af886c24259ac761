/*
 * Loads a team's popular lineup for a season: a non-null seasonId goes straight to
 * loadTeamPopularLineup, while a null one is first resolved through the home-tournament
 * interactor.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamHomeTournamentAndSeasonInteractor
import com.valvorix.common.common_bl.teams.domain.GetTeamPopularLineupInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_utils.result_api.flatMapSuspend

/**
 * With a null seasonId, execute makes two sequential suspend calls: flatMapSuspend chains
 * loadTeamPopularLineup onto the lookup's result, passing the same teamId and using
 * tournamentSeasonId as the seasonId.
 */
internal class GetTeamPopularLineupInteractorImpl(
    private val teamsRepository: TeamsRepository,
    private val getTeamHomeTournamentAndSeasonInteractor: GetTeamHomeTournamentAndSeasonInteractor
): GetTeamPopularLineupInteractor {

    // Without a season id, the season of the team's home tournament is used
    override suspend fun execute(teamId: String, seasonId: String?) =
        if (seasonId != null) teamsRepository.loadTeamPopularLineup(
            teamId = teamId,
            seasonId = seasonId
        )
        else getTeamHomeTournamentAndSeasonInteractor.execute(
            teamId = teamId
        ).flatMapSuspend { tournamentAndSeason ->
            teamsRepository.loadTeamPopularLineup(
                teamId = teamId,
                seasonId = tournamentAndSeason.tournamentSeasonId
            )
        }
}
