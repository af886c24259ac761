/*
 * Calls loadTeamRankInTournament with the team id and passes the seasonId parameter as the
 * repository's tournamentId, returning the result unchanged.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonPlayersInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

internal class GetTeamSeasonPlayersInteractorImpl(
    private val repository: TeamsRepository
) : GetTeamSeasonPlayersInteractor {

    override suspend fun execute(teamId: String, seasonId: String) =
        repository.loadTeamRankInTournament(teamId = teamId, tournamentId = seasonId)
}
