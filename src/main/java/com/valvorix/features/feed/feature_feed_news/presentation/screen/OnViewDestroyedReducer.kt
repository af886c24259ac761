package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object OnViewDestroyedReducer {
    /**
     * Clears the flag set by OnBestsPostWidgetShownReducer once the view is destroyed.
     */
    fun reduce(scope: SimpleContext<NewsScreenState>): NewsScreenState = with(scope.state) {
        copy(
            isBestPostsWidgetShown = false,
        )
    }
}
