/*
 * Merges each upstream comments result into the current screen state as responses under the
 * comment identified by parentId. It emits the merged state to the collector, such as
 * LoadMoreResponsesCollector, which stores it. Control only starts when collect is called.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.example.feature_comments_api.domain.model.CommentsState
import org.orbitmvi.orbit.syntax.IntentContext

internal class LoadMoreResponsesFlow(
    private val upstream: Flow<CommentsState>,
    private val viewModel: CommentsScreenViewModel,
    private val intent: IntentContext<CommentsScreenState>,
    private val parentId: String,
) : Flow<CommentsScreenState> {

    override suspend fun collect(collector: FlowCollector<CommentsScreenState>) {
        upstream.collect { commentsState ->
            val reduced = viewModel.stateReducer.applyResponses(
                state = intent.state,
                commentsState = commentsState,
                parentId = this.parentId,
            )
            collector.emit(reduced)
        }
    }
}
