/*
 * Same signature as GetTeamPlayerStatsByAttributeInteractor, though here the attribute parameter
 * is called number; it returns one PlayersRankingStatsModel.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute
import com.valvorix.common.common_models.domain.statistics.PlayersRankingStatsModel

interface GetTeamPlayerStatsInteractor {
    suspend fun execute(teamId: String, number: PlayerStatAttribute, tournamentIds: List<String>): OperationResult<PlayersRankingStatsModel>
}
