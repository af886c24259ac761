package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class AuthStateReducer(
    private val newState: CommentsScreenState,
) : (SimpleContext<CommentsScreenState>) -> CommentsScreenState {

    /**
     * Takes the state built from the auth change as-is and ignores the current state.
     */
    override fun invoke(context: SimpleContext<CommentsScreenState>): CommentsScreenState {
        return newState
    }
}
