/*
 * Applies loaded user info to the feed: copies the nickname and user id into the state, then posts
 * a side effect carrying the icon URL.
 */
package com.valvorix.features.feed.feature_feed_main.presentation.screen.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.feed.feature_feed_core.presentation.screen.FeedState
import com.valvorix.features.feed.feature_feed_core.presentation.screen.MainFeedEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<FeedState, MainFeedEffect>.applyUserInfo(user: UserInfo) {
    reduce {
        state.copy(
            userNickname = user.nickname,
            userId = user.userId,
        )
    }
    // Posted after the reduce, so the effect follows a state that already holds this user's
    // nickname and id.
    postSideEffect(MainFeedEffect.ShowUserIcon(user.iconUrl))
}
