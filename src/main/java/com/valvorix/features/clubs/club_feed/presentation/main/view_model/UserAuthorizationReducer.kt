/*
 * Orbit reducer that copies the given user's roles into the club feed state through the view
 * model's state reducer, using the state current at reduce time. It is the counterpart of
 * UserAuthorizationErrorReducer, which sets only UserRole.USER instead. invoke forwards to
 * reduceState.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class UserAuthorizationReducer(
    private val model: ClubFeedMainViewModel,
    private val user: UserInfo
) : (IntentContext<ClubFeedMainScreenState>) -> ClubFeedMainScreenState {
    fun reduceState(reduceScope: IntentContext<ClubFeedMainScreenState>): ClubFeedMainScreenState {
        return ClubFeedMainViewModel.getStateReducer(model)
            .setCurrentUserRoles(reduceScope.state, user.roles)
    }

    override fun invoke(p1: IntentContext<ClubFeedMainScreenState>): ClubFeedMainScreenState {
        return reduceState(p1)
    }
}
