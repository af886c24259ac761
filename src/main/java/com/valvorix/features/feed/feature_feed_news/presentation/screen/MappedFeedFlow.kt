/*
 * A Flow of NewsScreenState over a FeedDataModel source: collecting it collects the source and
 * sends each item through a MappedFeedCollector, which maps it into screen state.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.features.feed.feature_feed_core.domain.models.FeedDataModel
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenAction
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class MappedFeedFlow(
    private val source: Flow<FeedDataModel>,
    private val model: NewsFeedViewModel,
    private val intent: Syntax<NewsScreenState, NewsScreenAction>
) : Flow<NewsScreenState> {

    override suspend fun collect(collector: FlowCollector<NewsScreenState>) {
        // Nothing runs until collect is called, and each call collects the source again;
        // exceptions from the source or the reducer reach the caller.
        source.collect(
            MappedFeedCollector(
                collector = collector,
                model = model,
                intent = intent,
            )
        )
    }
}
