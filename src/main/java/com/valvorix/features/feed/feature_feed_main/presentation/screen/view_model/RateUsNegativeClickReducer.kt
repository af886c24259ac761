/*
 * Produces the next feed state for an Orbit intent context by handing its current state to the
 * view model reducer's onRateUsClick.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import org.orbitmvi.orbit.syntax.IntentContext

class RateUsNegativeClickReducer(private val viewModel: MainFeedSportsViewModel) : (IntentContext<FeedState>) -> FeedState {
    override fun invoke(context: IntentContext<FeedState>): FeedState = viewModel.mainFeedStateReducer.onRateUsClick(context.state)
}
