/*
 * Suspend query for a team's ranks in a tournament model, keyed by team id and season id.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.team.TeamRanksInTournamentModel

interface GetTeamSeasonPlayersInteractor {
    suspend fun execute(teamId: String, seasonId: String): OperationResult<TeamRanksInTournamentModel>
}
