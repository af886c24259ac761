/*
 * Marks the feed as loading more pages by emitting a reducer-built state into the caller's flow.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<PostsFeedState, ScreenEffect>.emitLoadingMore(
    viewModel: PostsFeedViewModel,
    collector: FlowCollector<PostsFeedState>,
) {
    // Uses emit rather than reduce, so the state travels in the caller's flow.
    collector.emit(
        viewModel.stateReducer.loadingMore(state),
    )
}
