/*
 * Handles a failed load-more: it logs the throwable, then emits into the given collector a
 * load-more error state built from the current screen state.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenAction
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadMoreItemsErrorAction(
    private val model: NewsFeedViewModel,
    private val intent: Syntax<NewsScreenState, NewsScreenAction>
) {

    suspend operator fun invoke(collector: FlowCollector<NewsScreenState>, e: Throwable) {
        Logger.error(throwable = e)
        // intent.state is read when the error arrives, so the reducer builds on the latest state
        // rather than on a copy taken earlier.
        collector.emit(
            value = model.newsStateReducer.withLoadMoreError(
                previousState = intent.state
            )
        )
    }
}
