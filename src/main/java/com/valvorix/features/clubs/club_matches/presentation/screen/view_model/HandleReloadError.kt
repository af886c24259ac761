/*
 * Turns a failed reload into the screen reducer's error state inside one Orbit reduce, so
 * observers see the change as a single state update.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<ClubMatchesScreenState, *>.handleReloadError(viewModel: ClubMatchesViewModel, throwable: Throwable) {
    reduce {
        viewModel.screenStateReducer.setError(state)
    }
}
