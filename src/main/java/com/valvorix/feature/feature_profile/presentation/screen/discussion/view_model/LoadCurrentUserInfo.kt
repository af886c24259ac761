/*
 * Copies the current user's roles into the discussion screen state; nothing else from UserInfo is
 * kept and no side effect is posted.
 */
package com.valvorix.feature.feature_profile.presentation.screen.discussion.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionEvent
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<DiscussionScreenState, DiscussionEvent>.loadCurrentUserInfo(
    user: UserInfo,
) {
    reduce { state.copy(currentUserRoles = user.roles) }
}
