/*
 * Final collector of the reload pipeline: every state that reaches it, whether a loaded result or
 * an error state from ReloadDataErrorHandler, replaces the screen state. Update checks are
 * scheduled only after a state without an error.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenAction
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class ReloadDataCollector(
    private val intent: Syntax<NewsScreenState, NewsScreenAction>,
    private val viewModel: NewsFeedViewModel,
) : FlowCollector<NewsScreenState> {

    override suspend fun emit(value: NewsScreenState) {
        emitState(value)
    }

    suspend fun emitState(newState: NewsScreenState) {
        intent.reduce(ReloadDataReducer(newState)::reduce)
        // With hasError true, no update check is scheduled, so a failed reload does not start
        // checking for newer posts.
        if (!newState.hasError) {
            viewModel.runScheduleCheckNewsUpdates()
        }
    }
}
