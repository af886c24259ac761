/*
 * Starts deleting one of the current user's comments by running deleteCurrentUserCommentReducer
 * inside Orbit's reduce, so the view model and comment id feed one state replacement.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<CommentsScreenState, CommentsSideEffect>.deleteCurrentUserCommentIntent(
    viewModel: CommentsScreenViewModel,
    id: String,
) = reduce { deleteCurrentUserCommentReducer(viewModel, id, this) }
