/*
 * Turns comment count notifications into feed states for a downstream collector, using the view
 * model's state reducer on the state current at each emission.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_utils.ui.comment_count_notificator.CommentCountNotification
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

// Maps each comment count notification to a state with the updated count
internal class CommentCountMapCollector(
    private val downstream: FlowCollector<MainFeedState>,
    private val model: MainFeedViewModel,
    private val context: Syntax<MainFeedState, *>,
) : FlowCollector<CommentCountNotification> {
    override suspend fun emit(value: CommentCountNotification) {
        // The state is read from the context on every call, so each count update builds on
        // whatever the state is at that moment; writing the result is left to the downstream
        // collector.
        downstream.emit(
            model.stateReducer
                .updateCommentsCount(
                    elementId = value.elementId,
                    commentsCount = value.commentsCount,
                    state = context.state,
                ),
        )
    }
}
