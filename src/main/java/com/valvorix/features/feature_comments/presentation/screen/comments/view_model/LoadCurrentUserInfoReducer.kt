/*
 * Copies the current state, replacing only currentUserRoles with the value of user.roles(); every
 * other field keeps its current value.
 */
package com.valvorix.features.feature_comments.presentation.screen.comments.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.feature_comments.presentation.screen.comments.state.CommentsScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal fun loadCurrentUserInfoReducer(
    user: UserInfo,
    scope: IntentContext<CommentsScreenState>,
): CommentsScreenState = scope.state.copy(currentUserRoles = user.roles())
