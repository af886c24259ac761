/*
 * Fetches team ranking stats via loadTeamRankingStats, sending teamId as seasonId, type as limit
 * and the TeamStatAttribute list playersIdList as attributes; a null type reaches the repository
 * as a null limit.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamPlayersInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute

internal class GetTeamPlayersInteractorImpl(
    private val repository: TeamsRepository
) : GetTeamPlayersInteractor {
    override suspend fun execute(
        teamId: String,
        type: Int?,
        playersIdList: List<TeamStatAttribute>
    ) = repository.loadTeamRankingStats(
        seasonId = teamId,
        limit = type,
        attributes = playersIdList
    )
}
