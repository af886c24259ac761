/*
 * Marks the current screen state as loading more by passing it through the view model's reducer
 * and emitting the result once to the caller's collector.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.IntentContext

internal class LoadMoreBlock(
    private val viewModel: CommentsScreenViewModel,
    private val intent: IntentContext<CommentsScreenState>,
) {

    suspend fun invoke(collector: FlowCollector<CommentsScreenState>) {
        // The state is read when invoke is called, so the loading change applies to the latest
        // state.
        val loadingState = viewModel.stateReducer.startLoadMore(intent.state)
        collector.emit(loadingState)
    }
}
