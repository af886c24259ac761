/*
 * Reducer that passes the current state from the intent context to the view model's
 * stateReducer.loadMoreRetry and returns whatever new state that call produces.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class LoadMoreRetryReducer(
    private val viewModel: CommentsScreenViewModel,
) : (IntentContext<CommentsScreenState>) -> CommentsScreenState {

    override fun invoke(context: IntentContext<CommentsScreenState>): CommentsScreenState {
        return viewModel.stateReducer.loadMoreRetry(context.state)
    }
}
