package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsFooter
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

internal class ApplyAdsFooter(
    private val model: ClubMatchesViewModel,
    private val intent: SimpleSyntax<ClubMatchesScreenState, *>,
) {
    suspend operator fun invoke(adsFooter: AdsFooter) {
        // A fresh reducer is built on every call, so the footer passed here is applied to the
        // state current at reduce time.
        intent.reduce(ReduceWithAdsFooter(model, adsFooter)::reduceWithAdsFooter)
    }
}
