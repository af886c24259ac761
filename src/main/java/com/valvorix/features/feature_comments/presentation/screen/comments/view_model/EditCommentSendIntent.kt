/*
 * Finishes sending an edited comment: the state is reduced with the id of the last sent comment,
 * then ClearEffect is posted once that reduction has completed.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<CommentsScreenState, CommentsSideEffect>.editCommentSendIntent(
    viewModel: CommentsScreenViewModel,
) {
    reduce { editCommentSentReducer(viewModel, this) }
        .also { postSideEffect(CommentsSideEffect.ClearEffect) }
}
