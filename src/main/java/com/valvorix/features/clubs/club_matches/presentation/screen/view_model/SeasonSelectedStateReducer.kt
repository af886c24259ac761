/*
 * Reducer for Orbit's reduce. It takes the current state from the scope and returns the result of
 * the view model's screenStateReducer.markSeasonSelected as the new state.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class SeasonSelectedStateReducer(
    private val model: ClubMatchesViewModel
) : (IntentContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {
    override fun invoke(
        reduceScope: IntentContext<ClubMatchesScreenState>
    ) = model.screenStateReducer.markSeasonSelected(reduceScope.state)
}
