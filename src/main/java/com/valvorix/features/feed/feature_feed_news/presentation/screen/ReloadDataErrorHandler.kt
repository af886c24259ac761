/*
 * Turns a reload failure into a screen state: it logs the throwable, then asks the view model's
 * state reducer for an error version of the current state.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenAction
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class ReloadDataErrorHandler(
    private val viewModel: NewsFeedViewModel,
    private val intent: Syntax<NewsScreenState, NewsScreenAction>,
) {

    suspend operator fun invoke(
        collector: FlowCollector<NewsScreenState>,
        e: Throwable,
    ) {
        Logger.logError(e)
        // The result is emitted into the catch block's collector, so it reaches
        // ReloadDataCollector like any other state.
        viewModel.getNewsStateReducer()
            .withError(intent.state)
            .also { collector.emit(it) }
    }
}
