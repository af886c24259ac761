/*
 * Orbit reducer that sets the current user's roles in the club feed state to a fixed set holding
 * only UserRole.USER, through the view model's state reducer. invoke forwards to reduceState so
 * that the object can be passed straight to intent.reduce.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.user.UserRole
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class UserAuthorizationErrorReducer(
    private val model: ClubFeedMainViewModel
) : (IntentContext<ClubFeedMainScreenState>) -> ClubFeedMainScreenState {
    fun reduceState(reduceScope: IntentContext<ClubFeedMainScreenState>): ClubFeedMainScreenState {
        return ClubFeedMainViewModel.getStateReducer(model)
            .setCurrentUserRoles(reduceScope.state, setOf(UserRole.USER))
    }

    override fun invoke(p1: IntentContext<ClubFeedMainScreenState>): ClubFeedMainScreenState {
        return reduceState(p1)
    }
}
