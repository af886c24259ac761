/*
 * Reducer that switches the screen to the given ClubMatchesMode. When Orbit's reduce runs it, the
 * current state and the mode go to the view model's filterStateReducer.withMode, whose result
 * becomes the new state.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesMode
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

private class SwitchModeReducer(
    private val model: ClubMatchesViewModel,
    private val mode: ClubMatchesMode,
) : (IntentContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {
    override fun invoke(
        reduceScope: IntentContext<ClubMatchesScreenState>,
    ): ClubMatchesScreenState = model.filterStateReducer.withMode(reduceScope.state, mode)
}
