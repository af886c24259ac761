/*
 * Error handler for a flow of screen states: given a collector and a throwable, it logs the error
 * and emits the intent's current state, so downstream collectors receive an unchanged state
 * instead of the exception.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class CommentAddedErrorHandler(
    private val intent: Syntax<CommentsScreenState, CommentsSideEffect>,
) : suspend (FlowCollector<CommentsScreenState>, Throwable) -> Unit {

    // Logs the failure and falls back to the current state.
    override suspend fun invoke(collector: FlowCollector<CommentsScreenState>, error: Throwable) {
        Logger.logError(error)
        // intent.state is read at the moment of failure, so reductions already applied by earlier
        // emissions are kept.
        collector.emit(
            value = intent.state
        )
    }
}
