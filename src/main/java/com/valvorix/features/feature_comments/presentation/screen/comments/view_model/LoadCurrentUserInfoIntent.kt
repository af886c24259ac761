/*
 * Stores the current user's data in screen state by running loadCurrentUserInfoReducer within
 * Orbit's reduce; no side effect is posted, so only state observers see the change.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<CommentsScreenState, CommentsSideEffect>.loadCurrentUserInfoIntent(user: UserInfo) {
    reduce { loadCurrentUserInfoReducer(user, this) }
}
