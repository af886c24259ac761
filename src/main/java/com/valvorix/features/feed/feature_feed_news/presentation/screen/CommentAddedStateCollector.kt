/*
 * Ends a flow of already computed screen states, such as CommentAddedFlow, by reducing the Orbit
 * container to each emitted state in turn.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenAction
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class CommentAddedStateCollector(
    private val context: Syntax<NewsScreenState, NewsScreenAction>,
) : FlowCollector<NewsScreenState> {

    override suspend fun emit(value: NewsScreenState) {
        updateState(value)
    }

    private suspend fun updateState(newState: NewsScreenState) {
        // The lambda ignores the current state, so any change made after newState was computed is
        // overwritten.
        context.reduce { newState }
    }
}
