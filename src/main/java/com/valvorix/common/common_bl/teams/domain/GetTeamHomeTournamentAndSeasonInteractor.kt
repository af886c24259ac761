/*
 * Suspend lookup of a team's home tournament and season; TeamsComponentBuilder also injects it
 * into the popular lineup interactor.
 */
package com.valvorix.common.common_bl.teams.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShortModel

interface GetTeamHomeTournamentAndSeasonInteractor {
    suspend fun execute(teamId: String): OperationResult<SeasonOfTournamentShortModel>
}
