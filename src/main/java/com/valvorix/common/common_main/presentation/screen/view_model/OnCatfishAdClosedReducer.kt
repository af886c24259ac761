package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainActivityState
import org.orbitmvi.orbit.syntax.IntentContext

/** Hides the Catfish ad and shows the Catfish promo unless isCatfishAdShown is set. */
internal object OnCatfishAdClosedReducer {
    /**
     * isCatfishPromoClosed is neither read nor changed here, so it does not block the promo.
     */
    fun reduce(scope: IntentContext<MainActivityState>): MainActivityState =
        scope.state.copy(
            catfishAdUnitId = null,
            isCatfishPromoShown = !scope.state.isCatfishAdShown,
        )
}
