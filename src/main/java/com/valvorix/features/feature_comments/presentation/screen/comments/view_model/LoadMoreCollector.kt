/*
 * Adapts Orbit's reduce to a FlowCollector, so each emitted screen state replaces the container's
 * state as a whole.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext

internal class LoadMoreCollector(
    private val intent: IntentContext<CommentsScreenState>,
) : FlowCollector<CommentsScreenState> {

    override suspend fun emit(value: CommentsScreenState) {
        // The previous state is ignored here, so every emitted value must already hold every field
        // the screen needs.
        intent.reduce {
            value
        }
    }
}
