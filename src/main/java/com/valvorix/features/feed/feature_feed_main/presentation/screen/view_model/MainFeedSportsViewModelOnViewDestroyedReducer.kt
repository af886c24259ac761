/*
 * Reducer object that copies the feed state with isRatingTitleVisible set to false. This undoes
 * the true value set when the bests post widget is shown.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import org.orbitmvi.orbit.syntax.IntentContext

internal object MainFeedSportsViewModelOnViewDestroyedReducer :
    Function1<IntentContext<FeedState>, FeedState> {
    override fun invoke(reduceScope: IntentContext<FeedState>): FeedState =
        reduceScope.state.copy(isRatingTitleVisible = false)
}
