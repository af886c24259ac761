/*
 * Delegates a team id to the repository's loadTeamType and returns the result of that suspend call
 * unchanged.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamInfoInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

internal class GetTeamInfoInteractorImpl(private val repository: TeamsRepository): GetTeamInfoInteractor {

    override suspend fun execute(teamId: String) = repository.loadTeamType(teamId)
}
