/*
 * Handles a failed comment-add flow by logging the throwable and re-emitting the current intent
 * state, so the flow continues with the state unchanged instead of ending on the error.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenAction
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class CommentAddedErrorHandler(private val intent: Syntax<NewsScreenState, NewsScreenAction>) {

    suspend operator fun invoke(
        collector: FlowCollector<NewsScreenState>,
        e: Throwable,
    ) {
        Logger.logError(e)
        collector.emit(intent.state)
    }
}
