/*
 * On an authorization error, reduces the club feed state with UserAuthorizationErrorReducer, which
 * sets the user's roles to only UserRole.USER. Any throwable passed in leads to the same result.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class UserAuthorizationErrorHandler(
    private val intent: Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>,
    private val model: ClubFeedMainViewModel
) {
    suspend fun invokeWithError(error: Throwable) {
        intent.reduce(
            UserAuthorizationErrorReducer(
                model = model
            )
        )
    }
}
