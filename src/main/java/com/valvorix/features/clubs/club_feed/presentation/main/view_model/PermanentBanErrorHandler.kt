/*
 * Reacts to a failed permanent ban by posting ShowEmptyState through the Orbit intent and leaves
 * the screen state as it is.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenEffect
import org.orbitmvi.orbit.syntax.Syntax

internal class PermanentBanErrorHandler(
    private val intent: Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>,
) {
    suspend operator fun invoke(throwable: Throwable) {
        // Posted for every throwable, with no branching on its type.
        intent.postSideEffect(ClubFeedMainScreenEffect.ShowEmptyState)
    }
}
