package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleContext
import org.orbitmvi.orbit.syntax.simple.reduce

internal class LoadMoreCollector(
    private val intent: SimpleContext<CommentsScreenState>,
) : FlowCollector<CommentsScreenState> {

    /**
     * Each emitted value replaces the stored state wholesale, so emitters must send complete
     * states, not partial changes.
     */
    override suspend fun emit(value: CommentsScreenState) {
        intent.reduce {
            value
        }
    }
}
