/*
 * Orbit reducer that returns the current state with the rate-us banner hidden, through the view
 * model's state reducer. invoke only forwards to reduceState. The result matches the negative and
 * positive click reducers, which call hideRateUsBanner too.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class RateUsCloseClickReducer(
    private val model: ClubFeedMainViewModel
) : (IntentContext<ClubFeedMainScreenState>) -> ClubFeedMainScreenState {
    fun reduceState(reduceScope: IntentContext<ClubFeedMainScreenState>): ClubFeedMainScreenState {
        return ClubFeedMainViewModel.getStateReducer(model)
            .hideRateUsBanner(reduceScope.state)
    }

    override fun invoke(p1: IntentContext<ClubFeedMainScreenState>): ClubFeedMainScreenState {
        return reduceState(p1)
    }
}
