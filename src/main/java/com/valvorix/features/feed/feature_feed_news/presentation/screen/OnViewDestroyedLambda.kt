/*
 * Handles view destruction inside an Orbit intent by applying OnViewDestroyedReducer to the news
 * screen state.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class OnViewDestroyedLambda {
    suspend operator fun Syntax<NewsScreenState, *>.invoke() {
        // That reducer clears the best posts widget flag.
        reduce(OnViewDestroyedReducer::reduce)
    }
}
