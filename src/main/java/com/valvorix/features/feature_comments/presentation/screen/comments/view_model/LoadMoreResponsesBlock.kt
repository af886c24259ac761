/*
 * Marks the comment with the given parentId as loading its responses. It passes the current state
 * and that id to the reducer and emits the single result to the collector.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext

internal class LoadMoreResponsesBlock(
    private val viewModel: CommentsScreenViewModel,
    private val intent: IntentContext<CommentsScreenState>,
    private val parentId: String,
) {

    suspend fun invoke(collector: FlowCollector<CommentsScreenState>) {
        // Emits exactly once and returns without waiting for any response data.
        val state = viewModel.stateReducer.startLoadMoreResponses(
            state = intent.state,
            parentId = this.parentId,
        )
        collector.emit(state)
    }
}
