/*
 * Opens a news item through the view model's appNavigator and leaves feed state and effects
 * untouched.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class MainFeedSportsViewModelOpenNewsIntent(
    private val link: String,
    private val viewModel: MainFeedSportsViewModel,
    private val newsId: String,
) : suspend (Syntax<FeedState, MainFeedEffect>) -> Unit {
    override suspend fun invoke(intentContext: Syntax<FeedState, MainFeedEffect>) {
        // A non-empty link goes to openLink, and only an empty link falls back to openNews with
        // newsId. For example, link "" with newsId "42" opens news 42, while any non-empty link
        // ignores newsId.
        if (link.isNotEmpty()) viewModel.appNavigator.openLink(link) else viewModel.appNavigator.openNews(newsId)
    }
}
