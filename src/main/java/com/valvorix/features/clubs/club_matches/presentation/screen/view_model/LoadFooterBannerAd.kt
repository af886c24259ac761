/*
 * Runs the footer banner ad interactor on ClubMatchesViewModel and returns its result, taking an
 * ads header as its input type.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader

internal class LoadFooterBannerAd(
    private val model: ClubMatchesViewModel,
) {
    suspend operator fun invoke(adsHeader: AdsHeader) = model.footerBannerAdInteractor.execute()
}
