/*
 * Adapts a stream of comment count notifications into a stream of feed states. When this flow is
 * collected, it subscribes to the upstream and, for each notification, asks the view model's state
 * reducer for a state with that post's comment count updated. Each result goes to the downstream
 * collector, such as CommentAddedStateCollector, which reduces it into the screen. Nothing is
 * subscribed until collect is called.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotification
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class CommentAddedMappedFlow(
    private val model: PostsFeedViewModel,
    private val context: Syntax<PostsFeedState, ScreenEffect>,
    private val upstream: Flow<CommentCountNotification>,
) : Flow<PostsFeedState> {

    override suspend fun collect(collector: FlowCollector<PostsFeedState>) {
        upstream.collect(
            object : FlowCollector<CommentCountNotification> {

                override suspend fun emit(value: CommentCountNotification) {
                    // The base state is read anew for each notification rather than captured once,
                    // so each update builds on whatever state is current when it arrives.
                    val newState = model.stateReducer.updateCommentCount(
                        postId = value.postId(),
                        commentCount = value.commentCount(),
                        state = context.state,
                    )
                    collector.emit(newState)
                }
            },
        )
    }
}
