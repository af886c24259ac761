/*
 * Handles a failed comment edit in two ordered steps: the state is first reduced through
 * editCommentErrorReducer, and only after that reduction completes is an ErrorEffect posted to the
 * screen.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<CommentsScreenState, CommentsSideEffect>.editCommentErrorHandler(
    viewModel: CommentsScreenViewModel,
    error: Throwable,
) {
    reduce { editCommentErrorReducer(viewModel, this) }
        .also { postSideEffect(CommentsSideEffect.ErrorEffect) }
}
