/*
 * Implements GetTeamIconInteractor by delegating a team id to loadTeamIcon; TeamsModule binds it
 * under that interface type.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamIconInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

internal class GetTeamSeasonsInteractorImpl(
    private val repository: TeamsRepository
) : GetTeamIconInteractor {

    override suspend fun execute(teamId: String) = repository.loadTeamIcon(teamId)
}
