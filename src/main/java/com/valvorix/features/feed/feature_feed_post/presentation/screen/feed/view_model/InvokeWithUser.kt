/*
 * Stores a loaded user's id and full name in state, then sends its avatar as a one-off effect.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.feed.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.PostsFeedState
import com.valvorix.features.feed.feature_feed_post.presentation.screen.state.ScreenEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<PostsFeedState, ScreenEffect>.invokeWithUser(
    user: UserInfo,
) {
    this.reduce {
        state.copy(
            currentUserId = user.id,
            fullName = user.fullName,
        )
    }
    // Posted after the reduce, so the icon effect follows the state update.
    postSideEffect(ScreenEffect.ShowUserIcon(user.avatarUrl))
}
