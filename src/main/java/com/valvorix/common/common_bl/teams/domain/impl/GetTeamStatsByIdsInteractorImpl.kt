package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamStatsByIdsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository

internal class GetTeamStatsByIdsInteractorImpl(
    private val repository: TeamsRepository
) : GetTeamStatsByIdsInteractor {

    /**
     * A null seasonId is passed through unchanged. The type and statIds lists reach the repository
     * unchanged too.
     */
    override suspend fun execute(
        teamId: String,
        seasonId: Int?,
        type: List<String>,
        statIds: List<String>
    ) = repository.getTeamStatsByIds(
        teamId = teamId,
        seasonId = seasonId,
        type = type,
        statIds = statIds
    )
}
