/*
 * Reducer that, when Orbit's reduce invokes it, hands the current state to the view model's
 * screenStateReducer.markTournamentSelected and returns the result as the new screen state.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

private class TournamentSelectedStateReducer(
    private val model: ClubMatchesViewModel
) : (IntentContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {
    override fun invoke(
        reduceScope: IntentContext<ClubMatchesScreenState>
    ) = model.screenStateReducer.markTournamentSelected(reduceScope.state)
}
