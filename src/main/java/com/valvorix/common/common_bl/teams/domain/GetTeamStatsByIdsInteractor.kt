/*
 * Suspend query for several player stat attributes and stat ids at once. Here seasonId is a
 * nullable Int, while TeamsRepository uses String season ids.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayersRankingStatsModel

interface GetTeamStatsByIdsInteractor {
    suspend fun execute(teamId: String, seasonId: Int?, type: List<PlayerStatAttribute>, statIds: List<String>): OperationResult<List<PlayersRankingStatsModel>>
}
