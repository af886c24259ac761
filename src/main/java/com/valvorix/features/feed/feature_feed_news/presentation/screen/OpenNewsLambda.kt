/*
 * Opens a news item through the view model's navigator and prefers an external link over the news
 * id.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class OpenNewsLambda(
    private val link: String,
    private val viewModel: NewsFeedViewModel,
    private val newsId: String,
) {
    suspend operator fun Syntax<NewsScreenState, *>.invoke() {
        // An empty link falls back to opening by newsId; any non-empty link wins even when newsId
        // is set.
        if (link.isNotEmpty()) {
            viewModel.navigator.openLink(link)
        } else {
            viewModel.navigator.openNews(newsId)
        }
    }
}
