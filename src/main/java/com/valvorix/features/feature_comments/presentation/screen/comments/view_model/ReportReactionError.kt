/*
 * Reports a failed reaction by posting ReportEffect to the comments screen for any throwable, and
 * leaves the state unchanged.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<CommentsScreenState, CommentsSideEffect>.reportReactionError(
    @Suppress("UNUSED_PARAMETER") e: Throwable,
) {
    postSideEffect(CommentsSideEffect.ReportEffect)
}
