/*
 * Passes the given TeamFlags to the repository's loadTeamSeasons as its intent argument and
 * returns the result of that suspend call unchanged.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_bl.teams.domain.UpdateTeamsInteractor
import com.valvorix.core.core_network.models.TeamFlags

internal class UpdateTeamsInteractorImpl(
    private val repository: TeamsRepository
) : UpdateTeamsInteractor {

    override suspend fun execute(
        teamFlags: TeamFlags
    ) = repository.loadTeamSeasons(
        intent = teamFlags
    )
}
