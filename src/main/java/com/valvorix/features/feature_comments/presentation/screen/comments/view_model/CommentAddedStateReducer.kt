/*
 * Reducer that ignores the current context and returns the state it was constructed with, so
 * applying it replaces the screen state wholesale.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class CommentAddedStateReducer(
    private val newState: CommentsScreenState,
) : (IntentContext<CommentsScreenState>) -> CommentsScreenState {

    override fun invoke(context: IntentContext<CommentsScreenState>): CommentsScreenState {
        return newState
    }
}
