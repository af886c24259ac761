/*
 * Starts the fixtures fetch on ClubMatchesViewModel and returns whatever runFetchFixtures returns.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsFooter

internal class FetchFixtures(
    private val model: ClubMatchesViewModel,
) {
    suspend operator fun invoke(adsFooter: AdsFooter?) = model.runFetchFixtures()
}
