/*
 * Builds an Orbit reducer that copies the current screen state with only hideAd replaced by the
 * flag given at construction.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainActivityState
import org.orbitmvi.orbit.syntax.IntentContext

/**
 * Логика для скрытия рекламы
 */
internal class HideAdReducer(private val hideAd: Boolean) {
    
    fun reduceHideAd(context: IntentContext<MainActivityState>): MainActivityState {
        return context.state.copy(hideAd = hideAd)
    }
}
