/*
 * Resets reply state by calling stateReducer.resetReplyComment with the intent context's current
 * state and a null userEditor, and returns that as the next screen state.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Сбрасывает reply-состояние через редьюсер состояния экрана, передавая пустой редактор.
 */
internal class ResetReplyCommentReducer(private val model: CommentsScreenViewModel) {
    fun reduce(scope: IntentContext<CommentsScreenState>): CommentsScreenState {
        return scope.reduceResetReplyComment(model)
    }
}

private fun IntentContext<CommentsScreenState>.reduceResetReplyComment(model: CommentsScreenViewModel) =
    model.stateReducer.resetReplyComment(userEditor = null, state = state)
