/*
 * Packages the close-reply step in the shape of an Orbit reduce lambda. reduce reads the intent
 * context's current state and returns stateReducer.closeReplyComment applied to it.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Закрывает ответ на комментарий через редьюсер состояния экрана.
 */
internal class CloseReplyCommentReducer(private val model: CommentsScreenViewModel) {
    fun reduce(scope: IntentContext<CommentsScreenState>): CommentsScreenState {
        return scope.reduceCloseReplyComment(model)
    }
}

private fun IntentContext<CommentsScreenState>.reduceCloseReplyComment(model: CommentsScreenViewModel) =
    model.stateReducer.closeReplyComment(state)
