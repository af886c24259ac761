package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * The last sent id is read when the reducer runs, so it reflects the interactor's most recent
 * send.
 */
internal fun editCommentSentReducer(
    viewModel: CommentsScreenViewModel,
    scope: SimpleContext<CommentsScreenState>,
): CommentsScreenState = viewModel.stateReducer.withSentComment(
    state = scope.state,
    id = viewModel.sendCommentInteractor.lastSentCommentId()
)
