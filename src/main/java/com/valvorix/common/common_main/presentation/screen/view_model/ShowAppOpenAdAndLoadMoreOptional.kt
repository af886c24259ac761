/*
 * Unless the screen is fullscreen, this posts an ErrorEvent side effect carrying the ad and then
 * starts loading the next app-open ad.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainActivitySideEffect
import com.valvorix.common.common_main.presentation.screen.MainActivityState
import com.valvorix.core.core_ads.models.AdModel
import org.orbitmvi.orbit.syntax.Syntax

internal class ShowAppOpenAdAndLoadMoreOptional(
    private val ad: AdModel,
    private val model: MainActivityViewModel,
) : suspend Syntax<MainActivityState, MainActivitySideEffect>.() -> Unit {
    override suspend fun Syntax<MainActivityState, MainActivitySideEffect>.invoke() {
        // In the fullscreen state it returns early, so neither the side effect nor the next ad
        // load happens.
        if (state.isFullscreen) return
        postSideEffect(
            MainActivitySideEffect.ErrorEvent(ad)
        )
        model.loadAppOpenAdInteractor.execute()
    }
}
