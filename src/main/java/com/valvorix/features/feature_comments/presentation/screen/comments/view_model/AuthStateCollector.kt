/*
 * Bridges a flow of screen states into the Orbit container: every emitted state is applied through
 * intent.reduce with an AuthStateReducer, so the emitted value replaces the whole screen state.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class AuthStateCollector(
    private val intent: Syntax<CommentsScreenState, CommentsSideEffect>,
) : FlowCollector<CommentsScreenState> {

    override suspend fun emit(value: CommentsScreenState) {
        intent.reduce(
            AuthStateReducer(newState = value)
        )
    }
}
