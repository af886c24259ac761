/*
 * Holds an ads footer and exposes a method that orbit reduce calls to build the next screen state
 * from the current one.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsFooter
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.IntentContext

internal class ReduceWithAdsFooter(
    private val model: ClubMatchesViewModel,
    private val adsFooter: AdsFooter,
) {
    /**
     * Delegates to screenStateReducer.withAdsFooter with the current state, and its return value
     * becomes the new state.
     */
    fun reduceWithAdsFooter(reduce: IntentContext<ClubMatchesScreenState>) =
        model.screenStateReducer.withAdsFooter(
            state = reduce.state,
            adsFooter = adsFooter,
        )
}
