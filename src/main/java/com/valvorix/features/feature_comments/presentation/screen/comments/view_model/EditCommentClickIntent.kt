/*
 * Enters edit mode for a comment: the state is first updated to mark the given id as being edited,
 * then the input is filled with the comment's text.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<CommentsScreenState, CommentsSideEffect>.editCommentClickIntent(
    viewModel: CommentsScreenViewModel,
    text: String,
    id: String,
) {
    // SetInput is posted only after reduce has returned, so the text reaches the input once the
    // editing state is already in place.
    reduce { editCommentClickReducer(viewModel, id, this) }
        .also { postSideEffect(CommentsSideEffect.SetInput(text)) }
}
