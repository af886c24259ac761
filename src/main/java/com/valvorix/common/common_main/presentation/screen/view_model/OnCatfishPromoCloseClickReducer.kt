/*
 * Computes the state after a click on the catfish promo's close control, returning a copy of the
 * intent context's current state with every other field kept.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainActivityState
import org.orbitmvi.orbit.syntax.IntentContext

/** Hides the promo and marks it as closed. */
internal object OnCatfishPromoCloseClickReducer {
    fun reduce(scope: IntentContext<MainActivityState>): MainActivityState =
        scope.state.copy(
            isCatfishPromoShown = false,
            isCatfishPromoClosed = true,
        )
}
