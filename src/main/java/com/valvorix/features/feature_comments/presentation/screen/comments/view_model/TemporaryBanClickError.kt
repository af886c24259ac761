/*
 * Error callback that discards the throwable and posts CommentsSideEffect.ReportEffect through the
 * intent, which is the same effect PermanentBanClickError posts, so both failures look identical
 * to the UI.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class TemporaryBanClickError(
    private val intent: Syntax<CommentsScreenState, CommentsSideEffect>
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        intent.postSideEffect(CommentsSideEffect.ReportEffect)
    }
}
