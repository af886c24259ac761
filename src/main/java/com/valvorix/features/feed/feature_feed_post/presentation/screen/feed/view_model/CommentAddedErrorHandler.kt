/*
 * Logs a failure and hands the collector the current screen state, so downstream receives a state
 * rather than only the error.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class CommentAddedErrorHandler(
    private val context: Syntax<PostsFeedState, ScreenEffect>,
) {

    suspend fun handleError(
        collector: FlowCollector<PostsFeedState>,
        e: Throwable,
    ) {
        Logger.error(e)
        // The state is read when the error is handled, so it includes any reductions made before
        // the failure.
        collector.emit(context.state)
    }
}
