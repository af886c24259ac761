/*
 * Reducer object that copies the feed state with isRatingTitleVisible set to true and every other
 * field unchanged. The view-destroyed reducer sets the flag back to false.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import org.orbitmvi.orbit.syntax.IntentContext

internal object MainFeedSportsViewModelOnBestsPostWidgetShownReducer :
    Function1<IntentContext<FeedState>, FeedState> {
    override fun invoke(reduceScope: IntentContext<FeedState>): FeedState =
        reduceScope.state.copy(isRatingTitleVisible = true)
}
