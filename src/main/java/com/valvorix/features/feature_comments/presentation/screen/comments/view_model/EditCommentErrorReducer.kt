/*
 * Builds the state after a failed edit by handing the current Orbit state to
 * stateReducer.clearEditingComment; no comment id is needed.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal fun editCommentErrorReducer(
    viewModel: CommentsScreenViewModel,
    scope: IntentContext<CommentsScreenState>,
): CommentsScreenState = viewModel.stateReducer.clearEditingComment(state = scope.state)
