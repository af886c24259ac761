/*
 * Reducer for Orbit's reduce: from the intent context it takes the current feed state and returns
 * whatever the view model's mainFeedStateReducer.removeUserPost builds for that state and the
 * stored id.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import org.orbitmvi.orbit.syntax.IntentContext

internal class MainFeedSportsViewModelDeleteUserPostReducer(
    private val viewModel: MainFeedSportsViewModel,
    private val id: String,
) : Function1<IntentContext<FeedState>, FeedState> {
    override fun invoke(reduceScope: IntentContext<FeedState>) =
        viewModel.mainFeedStateReducer.removeUserPost(state = reduceScope.state, id = id)
}
