/*
 * Declares the closed set of one-shot effects the main feed screen can emit; cases with no
 * arguments are singleton objects, while the others carry a sport, complaint status, icon URL or
 * flag.
 */
package com.valvorix.features.feed.feature_feed_core.presentation.screen

import com.valvorix.common.common_models.domain.ComplaintStatus
import com.valvorix.common.common_models.domain.SportModel

sealed interface MainFeedEffect {
    object Refresh : MainFeedEffect

    object Retry : MainFeedEffect

    object Dismiss : MainFeedEffect

    data class ShowAllNewsScreen(val selectedSport: SportModel) : MainFeedEffect

    object Open : MainFeedEffect

    object Close : MainFeedEffect

    object ShowReportForm : MainFeedEffect

    data class ShowReportSuccessful(val status: ComplaintStatus) : MainFeedEffect

    /**
     * This is a plain class, not a data class, so two instances with equal arguments are not
     * equal.
     */
    class ShowSportsPicker(val selectedSport: SportModel, val sports: List<SportModel>) : MainFeedEffect

    data class ShowUserIcon(val iconUrl: String) : MainFeedEffect

    class SetFlag(val value: Boolean) : MainFeedEffect
}
