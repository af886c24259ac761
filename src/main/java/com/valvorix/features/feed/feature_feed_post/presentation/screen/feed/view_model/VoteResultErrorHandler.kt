/*
 * Provides an error handler for a PostsFeedState flow: it logs the error and sends one emission of
 * the intent's current state.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

/** Logs the error and re-emits the current state so the flow keeps going. */
internal class VoteResultErrorHandler(
    private val intent: Syntax<PostsFeedState, *>,
) : suspend (FlowCollector<PostsFeedState>, Throwable) -> Unit {
    /**
     * The parameter shape matches a Flow.catch action with the collector as receiver, so an
     * instance can be passed to catch directly.
     */
    override suspend fun invoke(
        collector: FlowCollector<PostsFeedState>,
        error: Throwable,
    ) {
        Logger.log(error)
        // Emitting the unchanged state lets the downstream reduce run without altering the feed.
        collector.emit(intent.state)
    }
}
