/*
 * A reducer function value that switches club matches state into loading through the view model's
 * screen reducer. Orbit supplies the current state through the intent context.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class InitialLoadingReducer(
    private val viewModel: ClubMatchesViewModel
) : (IntentContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {
    override operator fun invoke(scope: IntentContext<ClubMatchesScreenState>): ClubMatchesScreenState =
        viewModel.screenStateReducer.setLoading(scope.state)

}
