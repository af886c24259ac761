/*
 * Stores each emitted screen state in the container. A non-null error is turned into a one-time
 * side effect, so the stored state never keeps an error.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext

internal class LoadMoreResponsesCollector(
    private val intent: IntentContext<CommentsScreenState>,
) : FlowCollector<CommentsScreenState> {

    override suspend fun emit(value: CommentsScreenState) {
        // Report the error once as a side effect, then drop it from the stored state
        if (value.error != null) {
            intent.postSideEffect(CommentsSideEffect.EditEffect)
        }
        // This runs after any side effect. It clears error even when error is already null, so
        // every stored state has error set to null.
        intent.reduce {
            value.copy(error = null)
        }
    }
}
