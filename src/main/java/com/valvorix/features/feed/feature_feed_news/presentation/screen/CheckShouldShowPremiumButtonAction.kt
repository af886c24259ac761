/*
 * Sets the news screen's premium-button flag: the current state and the requested value go to the
 * view model's state reducer inside an Orbit reduce.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenAction
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class CheckShouldShowPremiumButtonAction(
    private val intent: Syntax<NewsScreenState, NewsScreenAction>,
    private val model: NewsFeedViewModel
) {

    /**
     * The state the reducer returns replaces the whole screen state.
     */
    suspend operator fun invoke(shouldShow: Boolean) = intent.reduce {
        model.newsStateReducer.withShowPremiumButton(
            state = state,
            showPremiumButton = shouldShow
        )
    }
}
