/*
 * Maps each comment-count notification to a full screen state. It reads the current Orbit state
 * when the notification arrives, asks the view model's newsStateReducer to increment the matching
 * item's comment count, and emits the result. Because the state is read at emit time, each
 * notification builds on the latest state.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.screen

import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotification
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenAction
import com.valvorix.features.feed.feature_feed_news.presentation.screen.state.NewsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

class CommentAddedMapCollector(
    private val downstream: FlowCollector<NewsScreenState>,
    private val model: NewsFeedViewModel,
    private val context: Syntax<NewsScreenState, NewsScreenAction>,
) : FlowCollector<CommentCountNotification> {

    override suspend fun emit(value: CommentCountNotification) {
        val updated = model.newsStateReducer.incrementCommentCount(
            id = value.id,
            contentType = value.contentType,
            state = context.state,
        )
        // Emitting does not change the Orbit state by itself; the state changes only if the
        // downstream collector reduces it, as CommentAddedStateCollector does.
        downstream.emit(updated)
    }
}
