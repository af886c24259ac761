/*
 * Fetches per-game player rank stats through loadPlayersPerGameRankStats: teamId goes to seasonId,
 * the number parameter (a PlayerStatAttribute) goes to attribute, and tournamentIds goes to teams.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamPlayerStatsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute

internal class GetTeamPlayerStatsInteractorImpl(
    private val repository: TeamsRepository
) : GetTeamPlayerStatsInteractor {
    override suspend fun execute(
        teamId: String,
        number: PlayerStatAttribute,
        tournamentIds: List<String>
    ) = repository.loadPlayersPerGameRankStats(
        seasonId = teamId,
        attribute = number,
        teams = tournamentIds
    )
}
