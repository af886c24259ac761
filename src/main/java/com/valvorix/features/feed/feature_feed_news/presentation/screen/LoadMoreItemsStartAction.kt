/*
 * Marks the start of a load-more by emitting into the given collector a state that the reducer
 * derives from the current screen state.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenAction
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadMoreItemsStartAction(
    private val model: NewsFeedViewModel,
    private val intent: Syntax<NewsScreenState, NewsScreenAction>
) {

    /**
     * Nothing is reduced here; the emitted state reaches the screen only through the collector
     * that receives it.
     */
    suspend operator fun invoke(collector: FlowCollector<NewsScreenState>) {
        collector.emit(
            value = model.newsStateReducer.withLoadingMore(
                state = intent.state
            )
        )
    }
}
