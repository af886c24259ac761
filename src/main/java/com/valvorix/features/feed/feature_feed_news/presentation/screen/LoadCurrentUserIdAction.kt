package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenAction
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class LoadCurrentUserIdAction(
    private val intent: Syntax<NewsScreenState, NewsScreenAction>,
) {

    /**
     * Only authUserId is replaced with the given id; every other field of the state is
     * copied unchanged.
     */
    suspend operator fun invoke(id: String) = intent.reduce {
        state.copy(
            authUserId = id,
        )
    }
}
