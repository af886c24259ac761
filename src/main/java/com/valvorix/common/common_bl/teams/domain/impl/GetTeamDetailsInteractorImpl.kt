/*
 * Answers a team id by delegating straight to the repository's loadTeamRosterYears and returning
 * its result unchanged.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamDetailsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

class GetTeamDetailsInteractorImpl(
    private val repository: TeamsRepository
) : GetTeamDetailsInteractor {

    override suspend fun execute(teamId: String) = repository.loadTeamRosterYears(teamId)
}
