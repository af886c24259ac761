/*
 * Applies a loaded ads footer to the club matches screen state by handing a ReduceWithAdsFooter
 * reducer reference to the orbit intent's reduce.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsFooter
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class ApplyAdsFooter(
    private val model: ClubMatchesViewModel,
    private val intent: Syntax<ClubMatchesScreenState, *>,
) {
    suspend operator fun invoke(adsFooter: AdsFooter) {
        // The bound method reference reads the current state inside reduce.
        intent.reduce(ReduceWithAdsFooter(model, adsFooter)::reduceWithAdsFooter)
    }
}
