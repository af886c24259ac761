/*
 * Returns the repository's loadTeamTopPlayersStats result for a team id, passing the id through
 * with no checks.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamFormInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

internal class GetTeamFormInteractorImpl(private val repository: TeamsRepository): GetTeamFormInteractor {

    override suspend fun execute(teamId: String) = repository.loadTeamTopPlayersStats(teamId)
}
