/*
 * Resets the club feed screen to a fresh default state.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal object ResetFeedReducer : (IntentContext<ClubFeedMainScreenState>) -> ClubFeedMainScreenState {
    /**
     * Only currentUserRoles is copied across, so the roles set by CurrentUserReducer survive the
     * reset while every other field returns to its constructor default.
     */
    override fun invoke(context: IntentContext<ClubFeedMainScreenState>) =
        ClubFeedMainScreenState(currentUserRoles = context.state.currentUserRoles)
}
