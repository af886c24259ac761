/*
 * Failure handler for deleting another user's comment. It posts RetryEffect through the stored
 * Orbit Syntax and does not touch the screen state.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

/**
 * При ошибке — эмитит [CommentsSideEffect.RetryEffect].
 */
internal class OnDeleteAnotherUserCommentFailed(
    private val context: Syntax<CommentsScreenState, CommentsSideEffect>,
) {
    suspend operator fun invoke(error: Throwable) {
        // The same RetryEffect is posted for every Throwable.
        context.postSideEffect(CommentsSideEffect.RetryEffect)
    }
}
