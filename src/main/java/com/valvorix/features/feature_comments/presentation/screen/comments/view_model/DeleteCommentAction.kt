/*
 * Routes a delete request by ownership. A flag set at construction decides whether the id goes to
 * the view model's current-user delete path or its another-user delete path.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Вызывает [CommentsScreenViewModel.deleteCurrentUserComment] для собственного комментария,
 * иначе [CommentsScreenViewModel.deleteAnotherUserComment].
 */
internal class DeleteCommentAction(
    private val currentUserComment: Boolean,
    private val model: CommentsScreenViewModel,
    private val id: String,
) {
    operator fun invoke(context: Syntax<CommentsScreenState, CommentsSideEffect>) {
        // Exactly one of the two delete methods runs per invocation. For example, true sends id to
        // deleteCurrentUserComment.
        if (currentUserComment) {
            model.deleteCurrentUserComment(id)
        } else {
            model.deleteAnotherUserComment(id)
        }
    }
}
