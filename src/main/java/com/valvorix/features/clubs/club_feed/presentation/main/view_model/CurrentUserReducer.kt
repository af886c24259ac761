/*
 * Builds a new screen state that carries the given user's roles and keeps everything else as it
 * is.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.user.UserInfo
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class CurrentUserReducer(
    private val user: UserInfo,
) : (IntentContext<ClubFeedMainScreenState>) -> ClubFeedMainScreenState {
    /**
     * The copy changes only currentUserRoles, so fields such as ads, widgets and feed items keep
     * their current values.
     */
    override fun invoke(context: IntentContext<ClubFeedMainScreenState>) =
        context.state.copy(
            currentUserRoles = user.roles,
        )
}
