/*
 * Handles a failed vote on one comment by logging the throwable, then emitting a state that the
 * reducer builds from the intent's current state, the error and the comment id.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun FlowCollector<CommentsScreenState>.emitVoteError(
    model: CommentsScreenViewModel,
    intent: Syntax<CommentsScreenState, CommentsSideEffect>,
    commentId: String,
    e: Throwable,
) {
    Logger.logError(e)
    // Passes false where emitSendingState passes true, and attaches the throwable as the error.
    emit(model.stateReducer.withSendError(intent.state, false, e, commentId))
}
