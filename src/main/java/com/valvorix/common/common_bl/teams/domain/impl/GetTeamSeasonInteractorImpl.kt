/*
 * Delegates a team id to loadTeamSeasonsAndTournaments through a named argument and returns that
 * call's result without changing it.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamSeasonInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

internal class GetTeamSeasonInteractorImpl(
    private val repository: TeamsRepository
) : GetTeamSeasonInteractor {

    override suspend fun execute(teamId: String) = repository.loadTeamSeasonsAndTournaments(teamId = teamId)
}
