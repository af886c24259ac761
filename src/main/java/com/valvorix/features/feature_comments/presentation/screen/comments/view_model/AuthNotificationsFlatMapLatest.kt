/*
 * Serves as a transform lambda that receives a downstream collector and a Boolean auth flag, and
 * forwards into that collector every state emitted by the view model's notifications-filter flow
 * built for this intent.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import org.orbitmvi.orbit.syntax.Syntax

internal class AuthNotificationsFlatMapLatest(
    private val viewModel: CommentsScreenViewModel,
    private val intent: Syntax<CommentsScreenState, CommentsSideEffect>,
) : suspend (FlowCollector<CommentsScreenState>, Boolean) -> Unit {

    // Each auth change only restarts the inner flow; the flag itself is not passed on.
    override suspend fun invoke(collector: FlowCollector<CommentsScreenState>, isAuth: Boolean) {
        // emitAll suspends until the inner flow completes or the coroutine is cancelled, and each
        // invocation asks the view model for a fresh flow.
        collector.emitAll(
            viewModel.invokeGetSelfNotificationsFilter(intent)
        )
    }
}
