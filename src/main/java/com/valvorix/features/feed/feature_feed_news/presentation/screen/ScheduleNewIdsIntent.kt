/*
 * Puts freshly fetched first-page ids into state through ScheduleNewIdsReducer. It then decides
 * whether to keep checking.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenAction
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class ScheduleNewIdsIntent(
    private val intent: Syntax<NewsScreenState, NewsScreenAction>,
    private val viewModel: NewsFeedViewModel,
) {

    suspend fun runIntent(ids: List<String>) {
        intent.reduce(ScheduleNewIdsReducer(viewModel, ids)::reduce)
        // The state is read after the reduce, so checking stops once the new ids have made the
        // update indicator visible.
        if (intent.state.showUpdateIndicator.not()) {
            viewModel.runScheduleCheckNewsUpdates()
        }
    }
}
