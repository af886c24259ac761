/*
 * Handles a failed deletion of the current user's comment by posting
 * CommentsSideEffect.RetryEffect to the screen; no state reduction runs here, so the state stays
 * as it was before the failure.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<CommentsScreenState, CommentsSideEffect>.deleteCurrentUserCommentErrorHandler(error: Throwable) {
    postSideEffect(CommentsSideEffect.RetryEffect)
}
