/*
 * Adapts screenStateReducer.withLoadingMore into a function over an Orbit IntentContext, so an
 * instance can be used as a reduce lambda that passes the current state to withLoadingMore.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class LoadingMoreReducer(
    private val viewModel: ClubMatchesViewModel,
) : (IntentContext<ClubMatchesScreenState>) -> ClubMatchesScreenState {
    override fun invoke(scope: IntentContext<ClubMatchesScreenState>): ClubMatchesScreenState =
        viewModel.screenStateReducer.withLoadingMore(scope.state)
}
