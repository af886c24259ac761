/*
 * Reducer that turns a send result into new state by unwrapping it as OperationResult.Success
 * carrying a CommentModel, then passing that comment and the current state to
 * stateReducer.sendResult.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.comments.CommentModel
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class SendResultReducer(
    private val viewModel: CommentsScreenViewModel,
    private val result: OperationResult<*>,
) : (IntentContext<CommentsScreenState>) -> CommentsScreenState {

    override fun invoke(context: IntentContext<CommentsScreenState>): CommentsScreenState {
        // Both casts are unchecked, so a non-Success result or a value that is not a CommentModel
        // throws ClassCastException here.
        return viewModel.stateReducer.sendResult(
            comment = (result as OperationResult.Success).value as CommentModel,
            state = context.state
        )
    }
}
