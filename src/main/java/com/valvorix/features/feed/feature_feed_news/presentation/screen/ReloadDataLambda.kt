/*
 * Turns loaded feed data into a flow of news screen states: it fetches best posts for the selected
 * sport and merges them with the feed through the view model's state reducer.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_core.domain.models.FeedDataModel
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.map
import org.orbitmvi.orbit.syntax.Syntax

internal class ReloadDataLambda(
    private val viewModel: NewsFeedViewModel,
    private val intent: Syntax<NewsScreenState, *>,
) {
    operator fun invoke(feedModel: FeedDataModel) = viewModel.getBestPostsFlow(
        sportId = feedModel.selectedSport?.id.orEmpty(),
    ).map { bestPosts ->
        viewModel.newsStateReducer.updateFeed(intent.state, feedModel, bestPosts)
    }
}
