/*
 * Removes a post from the feed when a NamedEvent arrives. It takes the post id from the event's
 * value and lets the view model's state reducer build the state without that post. Events that are
 * not a NamedEvent are ignored.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class PostDeletedCollector(
    private val context: Syntax<PostsFeedState, ScreenEffect>,
    private val model: PostsFeedViewModel,
) : FlowCollector<DomainEvent> {

    override suspend fun emit(value: DomainEvent) {
        handleEvent(value)
    }

    private suspend fun handleEvent(event: DomainEvent) {
        if (event is NamedEvent) {
            // A value that is not a String is passed on as an empty id.
            val postId = event.value() as? String ?: ""
            // Inside reduce, state is the state current when the reduction runs.
            context.reduce {
                model.stateReducer.removePost(
                    postId = postId,
                    state = state,
                )
            }
        }
    }
}
