/*
 * Suspend query of one PlayerStatAttribute for a team, given a list of tournament ids, returning
 * one PlayersRankingStatsModel in an OperationResult.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayersRankingStatsModel

interface GetTeamPlayerStatsByAttributeInteractor {
    suspend fun execute(teamId: String, attribute: PlayerStatAttribute, tournamentIds: List<String>): OperationResult<PlayersRankingStatsModel>
}
