/*
 * Error callback that discards the throwable and posts CommentsSideEffect.ReportEffect through the
 * intent, so a failure reaches the UI as that side effect and not as a state change or a log
 * entry.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class PermanentBanClickError(
    private val intent: Syntax<CommentsScreenState, CommentsSideEffect>
) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        intent.postSideEffect(CommentsSideEffect.ReportEffect)
    }
}
