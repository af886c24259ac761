/*
 * Derives the post-send state by reading lastSentCommentId from the view model's
 * sendCommentInteractor while the reduction runs and passing it, with the current state, to
 * withSentComment.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal fun editCommentSentReducer(
    viewModel: CommentsScreenViewModel,
    scope: IntentContext<CommentsScreenState>,
): CommentsScreenState = viewModel.stateReducer.withSentComment(
    state = scope.state,
    id = viewModel.sendCommentInteractor.lastSentCommentId()
)
