/*
 * Pushes a sending marker for one comment into a state flow: the reducer derives a new state from
 * the intent's current state, with the flag set to true and the comment id, and that state is
 * emitted to the collector.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun FlowCollector<CommentsScreenState>.emitSendingState(
    model: CommentsScreenViewModel,
    intent: Syntax<CommentsScreenState, CommentsSideEffect>,
    commentId: String,
) {
    // The error argument is left at its default value
    emit(
        model.stateReducer.withSendError(
            intent.state,
            true,
            commentId = commentId,
        ),
    )
}
