/*
 * Reducer that clears the best posts widget flag, undoing OnBestsPostWidgetShownReducer, while
 * every other state field is copied unchanged.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal object OnViewDestroyedReducer {
    fun reduce(scope: IntentContext<NewsScreenState>): NewsScreenState = with(scope.state) {
        copy(
            isBestPostsWidgetShown = false,
        )
    }
}
