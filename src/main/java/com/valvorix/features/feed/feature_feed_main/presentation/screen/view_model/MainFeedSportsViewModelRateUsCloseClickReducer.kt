/*
 * Reducer for the rate-us close click. It returns the feed state that the view model's
 * mainFeedStateReducer.hideRateUs builds from the current state in the intent context.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import org.orbitmvi.orbit.syntax.IntentContext

internal class MainFeedSportsViewModelRateUsCloseClickReducer(
    private val viewModel: MainFeedSportsViewModel,
) : Function1<IntentContext<FeedState>, FeedState> {
    override fun invoke(reduceScope: IntentContext<FeedState>) =
        viewModel.mainFeedStateReducer.hideRateUs(state = reduceScope.state)
}
