/*
 * Turns a failed reaction request into the ShowEmptyState side effect on the club feed's Orbit
 * intent, without changing the screen state.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class AddReactionsToContentErrorHandler(
    private val intent: Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>,
) {
    suspend operator fun invoke(throwable: Throwable) {
        // The same effect is posted whatever the throwable is.
        intent.postSideEffect(ClubFeedMainScreenEffect.ShowEmptyState)
    }
}
