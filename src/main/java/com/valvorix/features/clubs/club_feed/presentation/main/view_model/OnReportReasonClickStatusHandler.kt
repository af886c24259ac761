/*
 * Passes a complaint status to the club feed screen as a ShowReportSuccessful side effect,
 * carrying the status unchanged, and leaves state alone.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class OnReportReasonClickStatusHandler(
    private val intent: Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>,
) {
    suspend fun invokeWithStatus(status: ComplaintStatus) {
        // Every status value produces the same effect type.
        intent.postSideEffect(ClubFeedMainScreenEffect.ShowReportSuccessful(status))
    }
}
