/*
 * Reducer for a click on the update indicator: it hides the indicator and resets the new items
 * count to zero, copying all other state fields unchanged.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal object OnUpdateIndicatorClickReducer {
    fun reduce(scope: IntentContext<NewsScreenState>): NewsScreenState = with(scope.state) {
        copy(
            isUpdatingIndicatorVisible = false,
            newItemsCount = 0,
        )
    }
}
