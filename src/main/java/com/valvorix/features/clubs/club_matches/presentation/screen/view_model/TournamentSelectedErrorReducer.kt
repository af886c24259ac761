/*
 * Orbit reducer function that returns the current screen state passed through the ViewModel's
 * screenStateReducer.showError. TournamentSelectedErrorHandler runs it through reduce for any
 * Throwable.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class TournamentSelectedErrorReducer(
    private val viewModel: ClubMatchesViewModel,
) : (IntentContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {

    override fun invoke(context: IntentContext<ClubMatchesScreenState>): ClubMatchesScreenState {
        return viewModel.screenStateReducer.showError(context.state)
    }
}
