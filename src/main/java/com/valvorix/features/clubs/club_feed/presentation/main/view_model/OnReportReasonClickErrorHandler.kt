/*
 * Posts a ShowLoading side effect on the club feed screen for every throwable handed to
 * invokeWithError; the screen state is not reduced.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenEffect
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class OnReportReasonClickErrorHandler(
    private val intent: Syntax<ClubFeedMainScreenState, ClubFeedMainScreenEffect>,
) {
    suspend fun invokeWithError(error: Throwable) {
        intent.postSideEffect(ClubFeedMainScreenEffect.ShowLoading)
    }
}
