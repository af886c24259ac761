/*
 * Reducer that marks the best posts widget as shown in the news screen state.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal object OnBestsPostWidgetShownReducer {
    /**
     * Builds the result as a copy of the current state, so every other field keeps its value.
     */
    fun reduce(scope: IntentContext<NewsScreenState>): NewsScreenState = with(scope.state) {
        copy(
            isBestPostsWidgetShown = true,
        )
    }
}
