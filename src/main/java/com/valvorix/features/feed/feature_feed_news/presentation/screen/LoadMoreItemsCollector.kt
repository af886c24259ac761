/*
 * Installs each incoming NewsScreenState as the screen state, then posts a Refresh side effect if
 * that state reports an error.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenAction
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadMoreItemsCollector(
    private val intent: Syntax<NewsScreenState, NewsScreenAction>,
) : FlowCollector<NewsScreenState> {

    override suspend fun emit(value: NewsScreenState) {
        // The state is set before Refresh is posted.
        intent.reduce {
            value
        }
        if(value.hasError) {
            intent.postSideEffect(NewsScreenAction.Refresh)
        }
    }
}
