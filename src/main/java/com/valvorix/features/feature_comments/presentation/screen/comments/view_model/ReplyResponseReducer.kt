/*
 * Reducer bound to one CommentModel: when applied, it hands that comment and the current state to
 * the view model's stateReducer.replyResponse and returns the result, leaving all reduction logic
 * to the shared state reducer.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ReplyResponseReducer(
    private val viewModel: CommentsScreenViewModel,
    private val comment: CommentModel,
) : (IntentContext<CommentsScreenState>) -> CommentsScreenState {

    override fun invoke(context: IntentContext<CommentsScreenState>): CommentsScreenState {
        return viewModel.stateReducer.replyResponse(comment = comment, state = context.state)
    }
}
