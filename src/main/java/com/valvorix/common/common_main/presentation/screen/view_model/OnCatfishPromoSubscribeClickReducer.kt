package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainActivityState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/** Hides the Catfish promo. */
internal object OnCatfishPromoSubscribeClickReducer {
    /**
     * Unlike the close click, isCatfishPromoClosed stays unchanged; only visibility changes.
     */
    fun reduce(scope: SimpleContext<MainActivityState>): MainActivityState =
        scope.state.copy(isCatfishPromoShown = false)
}
