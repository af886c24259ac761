/*
 * Shows or hides the rate-us banner by running a RateUsBannerReducer through the Orbit intent's
 * reduce.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class RateUsBannerIntent(
    private val intent: Syntax<ClubFeedMainScreenState, ClubFeedMainScreenSideEffect>,
    private val model: ClubFeedMainViewModel,
) {

    /**
     * The flag is passed on as is, and false is sent just like true.
     */
    suspend operator fun invoke(shouldShow: Boolean) {
        intent.reduce(RateUsBannerReducer(model = model, shouldShow = shouldShow))
    }

}
