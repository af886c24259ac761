/*
 * Reducer that passes the current state to stateReducer.updateSending, the same call
 * SendFinishedReducer makes, so the start and the end of a send share one update.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class SendingStartedReducer(
    private val viewModel: CommentsScreenViewModel,
) : (IntentContext<CommentsScreenState>) -> CommentsScreenState {

    override fun invoke(context: IntentContext<CommentsScreenState>): CommentsScreenState {
        return viewModel.stateReducer.updateSending(context.state)
    }
}
