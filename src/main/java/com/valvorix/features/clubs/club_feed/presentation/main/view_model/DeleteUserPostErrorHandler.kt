/*
 * Responds to a failed post deletion by posting ShowEmptyState on the Orbit intent and leaves the
 * feed state unchanged.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class DeleteUserPostErrorHandler(
    private val intent: Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>,
) {
    suspend operator fun invoke(throwable: Throwable) {
        // The same effect is posted whatever the throwable is.
        intent.postSideEffect(ClubFeedMainScreenEffect.ShowEmptyState)
    }
}
