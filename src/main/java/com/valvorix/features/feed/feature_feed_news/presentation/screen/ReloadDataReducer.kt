/*
 * Reducer that swaps in a prepared state whole, ignoring the current state in scope.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ReloadDataReducer(private val newState: NewsScreenState) {

    fun reduce(scope: IntentContext<NewsScreenState>): NewsScreenState {
        return newState
    }
}
