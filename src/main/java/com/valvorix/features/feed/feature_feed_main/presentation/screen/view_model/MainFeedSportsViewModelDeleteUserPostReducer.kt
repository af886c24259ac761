package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class MainFeedSportsViewModelDeleteUserPostReducer(
    private val viewModel: MainFeedSportsViewModel,
    private val id: String,
) : Function1<SimpleContext<FeedState>, FeedState> {
    /**
     * Removal itself lives in mainFeedStateReducer. This reducer only binds the id fixed at
     * construction.
     */
    override fun invoke(reduceScope: SimpleContext<FeedState>) =
        viewModel.mainFeedStateReducer.removeUserPost(state = reduceScope.state, id = id)
}
