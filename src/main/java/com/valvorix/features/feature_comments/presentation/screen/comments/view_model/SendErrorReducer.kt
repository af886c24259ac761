/*
 * Reducer that passes the current state to the view model's stateReducer.sendError and returns its
 * result, keeping the error-state logic inside the shared state reducer.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class SendErrorReducer(
    private val viewModel: CommentsScreenViewModel,
) : (IntentContext<CommentsScreenState>) -> CommentsScreenState {

    override fun invoke(context: IntentContext<CommentsScreenState>): CommentsScreenState {
        return viewModel.stateReducer.sendError(state = context.state)
    }
}
