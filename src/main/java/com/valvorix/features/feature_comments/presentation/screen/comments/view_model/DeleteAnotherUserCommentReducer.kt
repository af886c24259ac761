/*
 * Produces the next screen state after another user's comment is deleted. It hands the intent
 * context's current state and the stored id to stateReducer.deleteComment, the same call
 * DeleteCurrentUserCommentReducer makes.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Удаляет чужой комментарий с указанным id из state.
 */
internal class DeleteAnotherUserCommentReducer(
    private val model: CommentsScreenViewModel,
    private val id: String,
) {
    fun reduce(scope: IntentContext<CommentsScreenState>): CommentsScreenState {
        return scope.reduceDeleteAnotherUserComment(model, id)
    }
}

private fun IntentContext<CommentsScreenState>.reduceDeleteAnotherUserComment(
    model: CommentsScreenViewModel,
    id: String,
) = model.stateReducer.deleteComment(state, id)
