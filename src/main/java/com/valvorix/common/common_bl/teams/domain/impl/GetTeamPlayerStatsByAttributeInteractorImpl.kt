/*
 * Fetches player rank stats for one attribute by calling loadPlayersRankStats; teamId is passed as
 * the repository's seasonId and tournamentIds as its teams list, and named arguments fix that
 * mapping.
 */
package com.valvorix.common.common_bl.teams.domain.impl

import com.valvorix.common.common_bl.teams.domain.GetTeamPlayerStatsByAttributeInteractor
import com.valvorix.common.common_bl.teams.domain.TeamsRepository
import com.valvorix.common.common_models.domain.statistics.PlayerStatAttribute

internal class GetTeamPlayerStatsByAttributeInteractorImpl(
    private val repository: TeamsRepository
) : GetTeamPlayerStatsByAttributeInteractor {

    override suspend fun execute(
        teamId: String,
        attribute: PlayerStatAttribute,
        tournamentIds: List<String>
    ) = repository.loadPlayersRankStats(
        seasonId = teamId,
        attribute = attribute,
        teams = tournamentIds
    )
}
