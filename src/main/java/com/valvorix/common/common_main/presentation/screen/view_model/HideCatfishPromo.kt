/*
 * Sets isCatfishPromoShown to false through reduce, the same change
 * OnCatfishPromoSubscribeClickReducer makes, but callable inside an Orbit intent block.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainActivitySideEffect
import com.valvorix.common.common_main.presentation.screen.MainActivityState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MainActivityState, MainActivitySideEffect>.hideCatfishPromo() {
    reduce { state.copy(isCatfishPromoShown = false) }
}
