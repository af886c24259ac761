/*
 * Copies the intent context's state with the promo hidden; unlike OnCatfishPromoCloseClickReducer,
 * it leaves isCatfishPromoClosed as it was.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainActivityState
import org.orbitmvi.orbit.syntax.IntentContext

/** Hides the Catfish promo. */
internal object OnCatfishPromoSubscribeClickReducer {
    fun reduce(scope: IntentContext<MainActivityState>): MainActivityState =
        scope.state.copy(isCatfishPromoShown = false)
}
