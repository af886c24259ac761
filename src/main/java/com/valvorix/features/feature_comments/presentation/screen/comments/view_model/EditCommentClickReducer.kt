/*
 * Computes the state for entering edit mode by passing the current Orbit state and the comment id
 * to the view model's stateReducer.withEditingComment.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal fun editCommentClickReducer(
    viewModel: CommentsScreenViewModel,
    id: String,
    scope: IntentContext<CommentsScreenState>,
): CommentsScreenState = viewModel.stateReducer.withEditingComment(state = scope.state, id = id)
