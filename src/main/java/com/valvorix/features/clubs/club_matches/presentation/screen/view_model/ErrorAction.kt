/*
 * Moves club matches screen state into its error form through the view model's screen reducer, run
 * from an Orbit intent via reduce.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class ErrorAction(
    private val viewModel: ClubMatchesViewModel
) {
    suspend fun Syntax<ClubMatchesScreenState, *>.invoke(e: Throwable) {
        reduce {
            viewModel.screenStateReducer.setError(state)
        }
    }
}
