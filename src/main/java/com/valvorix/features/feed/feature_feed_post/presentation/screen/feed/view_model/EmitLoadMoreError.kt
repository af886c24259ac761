/*
 * Logs a failed page load, then pushes the reducer's failed-load state to the given flow
 * collector.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<PostsFeedState, ScreenEffect>.emitLoadMoreError(
    viewModel: PostsFeedViewModel,
    collector: FlowCollector<PostsFeedState>,
    e: Throwable,
) {
    Logger.Companion.error(e)
    // Goes to the caller's flow instead of a reduce; the reducer starts from the state current at
    // this moment.
    collector.emit(
        viewModel.stateReducer.loadMoreFailed(state),
    )
}
