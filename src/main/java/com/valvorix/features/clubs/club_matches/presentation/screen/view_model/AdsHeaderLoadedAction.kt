/*
 * Stores a loaded ads header in club matches screen state through the view model's screen reducer.
 * It must run inside an Orbit intent so that reduce can replace the state.
 */
package com.valvorix.features.clubs.club_matches.presentation.screen.view_model

import com.valvorix.common.common_models.domain.ads.AdsHeader
import com.valvorix.features.clubs.club_matches.presentation.screen.state.ClubMatchesScreenState
import org.orbitmvi.orbit.syntax.Syntax

internal class AdsHeaderLoadedAction(
    private val viewModel: ClubMatchesViewModel
) {
    suspend fun Syntax<ClubMatchesScreenState, *>.invoke(adsHeader: AdsHeader) {
        reduce {
            viewModel.screenStateReducer.setAdsHeader(
                state = state,
                adsHeader = adsHeader
            )
        }
    }
}
