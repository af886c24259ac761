/*
 * Applies a tournament season choice to the screen state through the view model's
 * filterStateSynchronizer, using the current state taken from the reduce scope.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.season.SeasonOfTournamentShort
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

private class TournamentSeasonSelectedReducer(
    private val model: ClubMatchesViewModel,
    private val tournamentModel: SeasonOfTournamentShort?
) : (IntentContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {
    override fun invoke(
        reduceScope: IntentContext<ClubMatchesScreenState>
    ) = model
            .filterStateSynchronizer
            .selectTournamentSeason(
                reduceScope.state,
                tournamentModel?.tournamentSeasonId ?: ""
            )
}
