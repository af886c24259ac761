/*
 * Turns a stream of FeedDataModel values into NewsScreenState values: the reducer merges each one
 * into the current screen state, and the result goes to the wrapped downstream collector.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_core.domain.models.FeedDataModel
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenAction
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class MappedFeedCollector(
    private val collector: FlowCollector<NewsScreenState>,
    private val model: NewsFeedViewModel,
    private val intent: Syntax<NewsScreenState, NewsScreenAction>,
) : FlowCollector<FeedDataModel> {

    override suspend fun emit(value: FeedDataModel) {
        // intent.state is read for each value, so each merge starts from the state that is current
        // at that moment.
        collector.emit(
            value = model.newsStateReducer.withFeedData(
                previousState = intent.state,
                dataModel = value
            )
        )
    }
}
