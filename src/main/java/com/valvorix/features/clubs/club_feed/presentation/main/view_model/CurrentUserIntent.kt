/*
 * Records the current user's roles in the club feed screen state by running a CurrentUserReducer
 * through the Orbit intent's reduce.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class CurrentUserIntent(private val intent: Syntax<ClubFeedMainScreenState, ClubFeedMainScreenSideEffect>) {

    /**
     * Only the user's roles reach the state.
     */
    suspend operator fun invoke(user: UserInfo) {
        intent.reduce(
            CurrentUserReducer(
                user = user,
            ),
        )
    }

}
