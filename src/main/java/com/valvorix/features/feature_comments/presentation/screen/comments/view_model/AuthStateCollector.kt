package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class AuthStateCollector(
    private val intent: SimpleSyntax<CommentsScreenState, CommentsSideEffect>,
) : FlowCollector<CommentsScreenState> {

    /**
     * Each state from the auth flow is applied as a separate reduce and replaces the screen state
     * wholesale.
     */
    override suspend fun emit(value: CommentsScreenState) {
        intent.reduce(
            AuthStateReducer(newState = value)
        )
    }
}
