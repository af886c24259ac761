/*
 * Reducer function that asks the view model's state reducer to hide the rate-us banner in the
 * state current at reduce time. Its output is the same as RateUsCloseClickReducer's and
 * RateUsPositiveClickReducer's; invoke delegates to reduceState.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class RateUsNegativeClickReducer(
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
