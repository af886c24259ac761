/*
 * Takes the screen states that the vote flow emits and turns any error they carry into navigation
 * or a side effect, then commits that state with its error cleared.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.NotAuthException
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class MakeVoteCollector(
    private val model: CommentsScreenViewModel,
    private val intent: Syntax<CommentsScreenState, CommentsSideEffect>,
) : FlowCollector<CommentsScreenState> {
    override suspend fun emit(value: CommentsScreenState) {
        when {
            // This check must come before the general non-null check, or a NotAuthException would
            // post the error effect instead of opening the auth screen.
            value.error is NotAuthException -> {
                model.appNavigator.openAuth(true)
            }

            value.error != null -> {
                intent.postSideEffect(CommentsSideEffect.ErrorEffect)
            }

            else -> {
                Unit
            }
        }

        // The error has been handled, so it is cleared from the state
        intent.reduce {
            // The emitted value replaces the whole current state, so any change made to the state
            // after this value was built is lost.
            value.copy(error = null)
        }
    }
}
