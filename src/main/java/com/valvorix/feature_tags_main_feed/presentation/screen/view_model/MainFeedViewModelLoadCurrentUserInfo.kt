package com.valvorix.feature_tags_main_feed.presentation.screen.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.feature_tags_main_feed.presentation.state.MainFeedState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun MainFeedViewModel.invokeTyped(
    intent: SimpleSyntax<MainFeedState, *>,
    user: UserInfo,
) {
    intent.reduce {
        // Only the avatar changes; copy keeps every other state field as it was.
        state.copy(userAvatar = user.getAvatar())
    }
}
