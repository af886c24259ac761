/*
 * Fetches player ranking stats via loadPlayersRankingStats, mapping by name teamId to seasonId,
 * the nullable Int seasonId to limit, the PlayerStatAttribute list type to attributes, and statIds
 * to teams.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamStatsByIdsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute

internal class GetTeamStatsByIdsInteractorImpl(
    private val repository: TeamsRepository
) : GetTeamStatsByIdsInteractor {

    override suspend fun execute(
        teamId: String,
        seasonId: Int?,
        type: List<PlayerStatAttribute>,
        statIds: List<String>
    ) = repository.loadPlayersRankingStats(
        seasonId = teamId,
        limit = seasonId,
        attributes = type,
        teams = statIds
    )
}
