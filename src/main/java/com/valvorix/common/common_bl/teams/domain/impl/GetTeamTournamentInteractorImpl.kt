/*
 * Delegates a team id to the repository's loadTeamInformation; TeamsModule binds this class as
 * GetTeamTournamentInteractor under an import alias.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamTournamentInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

internal class GetTeamTournamentInteractorImpl(
    private val repository: TeamsRepository
) : GetTeamTournamentInteractor {

    override suspend fun execute(teamId: String) = repository.loadTeamInformation(teamId)
}
