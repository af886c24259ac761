/*
 * Stores the current user's avatar in the feed state, copying the state with userAvatar taken from
 * UserInfo and all else unchanged.
 */
package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun MainFeedViewModel.invokeTyped(
    intent: Syntax<MainFeedState, *>,
    user: UserInfo,
) {
    intent.reduce {
        state.copy(userAvatar = user.getAvatar())
    }
}
