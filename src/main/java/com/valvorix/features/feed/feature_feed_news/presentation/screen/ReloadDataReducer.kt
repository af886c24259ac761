package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ReloadDataReducer(private val newState: NewsScreenState) {

    /**
     * Ignores the scope's state; the emitted state replaces it wholesale.
     */
    fun reduce(scope: SimpleContext<NewsScreenState>): NewsScreenState {
        return newState
    }
}
