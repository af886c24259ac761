/*
 * Turns a stream of comment-count notifications into a stream of news screen states. Collecting it
 * subscribes to the upstream flow through a CommentAddedMapCollector, which builds each new state
 * from the current Orbit state and hands it to the caller's collector. Each collect call
 * subscribes upstream again.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotification
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenAction
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class CommentAddedFlow(
    private val upstream: Flow<CommentCountNotification>,
    private val model: NewsFeedViewModel,
    private val context: Syntax<NewsScreenState, NewsScreenAction>,
) : Flow<NewsScreenState> {

    override suspend fun collect(collector: FlowCollector<NewsScreenState>) {
        upstream.collect(
            CommentAddedMapCollector(
                downstream = collector,
                model = model,
                context = context,
            ),
        )
    }
}
