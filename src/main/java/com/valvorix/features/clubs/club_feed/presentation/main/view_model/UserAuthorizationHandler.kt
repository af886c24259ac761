/*
 * Applies a loaded UserInfo to the club feed state. invokeWithUser builds a
 * UserAuthorizationReducer for that user and runs it through the intent's reduce. This sets the
 * user's roles against whatever state is current when the reduction runs.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class UserAuthorizationHandler(
    private val intent: Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>,
    private val model: ClubFeedMainViewModel
) {
    suspend fun invokeWithUser(user: UserInfo) {
        intent.reduce(
            UserAuthorizationReducer(
                model = model,
                user = user
            )
        )
    }
}
