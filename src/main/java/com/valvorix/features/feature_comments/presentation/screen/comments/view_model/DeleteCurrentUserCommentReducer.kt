/*
 * Produces the next screen state after the current user's own comment is deleted. It passes the
 * intent context's current state and the stored id to stateReducer.deleteComment, the same call
 * DeleteAnotherUserCommentReducer makes.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Удаляет собственный комментарий с указанным id из state.
 */
internal class DeleteCurrentUserCommentReducer(private val model: CommentsScreenViewModel, private val id: String) {
    fun reduce(scope: IntentContext<CommentsScreenState>): CommentsScreenState {
        return scope.reduceDeleteCurrentUserComment(model, id)
    }
}

private fun IntentContext<CommentsScreenState>.reduceDeleteCurrentUserComment(
    model: CommentsScreenViewModel,
    id: String,
) = model.stateReducer.deleteComment(state, id)
