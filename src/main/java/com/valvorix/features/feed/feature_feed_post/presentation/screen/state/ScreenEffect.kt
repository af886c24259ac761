/*
 * Lists the one-time UI actions the posts screen can request: navigation, dialogs, scrolling and
 * messages. ShowSportsFilter is a plain class, so two instances are never equal even when they
 * hold the same sports.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.screen.state

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.SportModel

internal sealed interface ScreenEffect {
    object Dismiss : ScreenEffect
    object ScrollToTop : ScreenEffect
    object ShowRetry : ScreenEffect
    object ShowLoginDialog : ScreenEffect
    object ShowBlockedUser : ScreenEffect
    data class ShowReportSuccessful(val status: ComplaintStatus) : ScreenEffect
    class ShowSportsFilter(
        val selectedSport: SportModel,
        val sports: List<SportModel>
    ) : ScreenEffect

    data class ShowUserIcon(val icon: String) : ScreenEffect
}
