/*
 * Emits into a flow the feed state marked as loading more items, built by the view model's state
 * reducer from the current state read through the given Orbit syntax context.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun FlowCollector<FeedState>.emitLoadingMore(
    model: MainFeedSportsViewModel,
    context: Syntax<FeedState, MainFeedEffect>,
) {
    emit(
        model.mainFeedStateReducer.withLoadingMore(context.state),
    )
}
