/*
 * Success handler for deleting another user's comment. It reduces the Orbit state through a
 * DeleteAnotherUserCommentReducer bound to the id given at construction.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

/**
 * При успехе — убирает комментарий из state.
 */
internal class DeleteAnotherUserCommentSuccess(
    private val context: Syntax<CommentsScreenState, CommentsSideEffect>,
    private val model: CommentsScreenViewModel,
    private val id: String,
) {
    suspend operator fun invoke(deleted: Boolean) {
        // A new reducer is built on each call, and its reduce method is passed by reference.
        context.reduce(
            DeleteAnotherUserCommentReducer(model, id)::reduce,
        )
    }
}
