package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Uses the same onRateUsClick reduction as the negative click, so the new state depends only on
 * the current state.
 */
class RateUsPositiveClickReducer(private val viewModel: MainFeedSportsViewModel) : (SimpleContext<FeedState>) -> FeedState {
    override fun invoke(context: SimpleContext<FeedState>): FeedState = viewModel.mainFeedStateReducer.onRateUsClick(context.state)
}
