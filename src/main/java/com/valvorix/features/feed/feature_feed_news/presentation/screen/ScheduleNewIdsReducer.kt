/*
 * Builds the next state by handing the fetched ids and the current state to the view model's
 * withNewIds.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ScheduleNewIdsReducer(private val viewModel: NewsFeedViewModel, private val ids: List<String>) {

    fun reduce(scope: IntentContext<NewsScreenState>): NewsScreenState {
        return viewModel.getNewsStateReducer().withNewIds(ids, scope.state)
    }
}
