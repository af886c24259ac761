/*
 * Passes a received ads header into the club feed screen state by handing an AdsHeaderReducer to
 * the Orbit intent's reduce, which stores the reducer's result as the new state.
 */
package com.valvorix.features.clubs.club_feed.presentation.main.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.clubs.club_feed.presentation.main.state.ClubFeedMainScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class AdsHeaderIntent(
    private val intent: Syntax<ClubFeedMainScreenState, ClubFeedMainScreenSideEffect>,
    private val model: ClubFeedMainViewModel,
) {

    /**
     * Suspends until reduce has run the reducer.
     */
    suspend operator fun invoke(adsHeader: AdsHeader) {
        intent.reduce(AdsHeaderReducer(model, adsHeader))
    }

}
