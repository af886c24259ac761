/*
 * Produces the state with a parent comment expanded, delegating to
 * stateReducer.withExpandedParentComment with the given id and the current Orbit state.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal fun expandParentCommentReducer(
    viewModel: CommentsScreenViewModel,
    id: String,
    scope: IntentContext<CommentsScreenState>,
): CommentsScreenState = viewModel.stateReducer.withExpandedParentComment(id = id, state = scope.state)
