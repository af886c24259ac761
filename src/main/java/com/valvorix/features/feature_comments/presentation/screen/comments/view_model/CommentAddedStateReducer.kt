package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class CommentAddedStateReducer(
    private val newState: CommentsScreenState,
) : (SimpleContext<CommentsScreenState>) -> CommentsScreenState {

    /**
     * Replaces the state with the one built after a comment was added; the current state is
     * ignored.
     */
    override fun invoke(context: SimpleContext<CommentsScreenState>): CommentsScreenState {
        return newState
    }
}
