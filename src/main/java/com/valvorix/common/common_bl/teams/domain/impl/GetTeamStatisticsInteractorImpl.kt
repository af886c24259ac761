/*
 * Fetches per-game team rank stats for one TeamStatAttribute through loadTeamsPerGameRankStats,
 * passing teamId as the repository's seasonId; only these two values are passed, with no limit or
 * team list.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamStatisticsInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_models.domain.statistics.TeamStatAttribute

internal class GetTeamStatisticsInteractorImpl(private val teamsRepository: TeamsRepository): GetTeamStatisticsInteractor {
    override suspend fun execute(
        teamId: String,
        attribute: TeamStatAttribute
    ) = teamsRepository.loadTeamsPerGameRankStats(seasonId = teamId, attribute = attribute)
}
