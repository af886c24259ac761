/*
 * Turns each upstream comments result into a full screen state by merging it into the current
 * state through the view model's reducer. It then forwards that state downstream. Nothing runs
 * until collect is called, and each collect call collects the upstream again.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import com.example.feature_comments_api.domain.model.CommentsState
import org.orbitmvi.orbit.syntax.IntentContext

internal class LoadMoreFlow(
    private val upstream: Flow<CommentsState>,
    private val viewModel: CommentsScreenViewModel,
    private val intent: IntentContext<CommentsScreenState>,
) : Flow<CommentsScreenState> {

    override suspend fun collect(collector: FlowCollector<CommentsScreenState>) {
        upstream.collect { commentsState ->
            val reduced = viewModel.stateReducer.applyComments(intent.state, commentsState)
            collector.emit(reduced)
        }
    }
}
