/*
 * Reducer holding a comment id; applying it returns stateReducer.showHiddenComment for the current
 * state and that id, so the shared state reducer decides what changes for the matching comment.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ShowHiddenCommentReducer(
    private val viewModel: CommentsScreenViewModel,
    private val id: String,
) : (IntentContext<CommentsScreenState>) -> CommentsScreenState {

    override fun invoke(context: IntentContext<CommentsScreenState>): CommentsScreenState {
        return viewModel.stateReducer.showHiddenComment(context.state, id)
    }
}
