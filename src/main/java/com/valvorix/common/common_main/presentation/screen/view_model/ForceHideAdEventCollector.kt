/*
 * Handles named hide-ad events: writes the boolean into screen state via an Orbit reducer, then
 * hides the catfish ad and promo or loads the catfish ad.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainActivitySideEffect
import com.valvorix.common.common_main.presentation.screen.MainActivityState
import com.valvorix.common.common_models.domain.event.DomainEvent
import com.valvorix.common.common_models.domain.event.NamedEvent
import com.valvorix.common.common_models.domain.extensions.unsafeCast
import kotlinx.coroutines.flow.FlowCollector

/**
 * Логика для обработки скрытия рекламы
 */
internal class ForceHideAdEventCollector(
    private val context: org.orbitmvi.orbit.syntax.Syntax<MainActivityState, MainActivitySideEffect>,
    private val viewModel: MainActivityViewModel
) : FlowCollector<DomainEvent> {
    
    override suspend fun emit(value: DomainEvent) {
        // Events that are not NamedEvent are ignored, with no state change.
        if (value is NamedEvent) {
            val hideAd: Boolean = value.value.unsafeCast()
            // State is reduced first, so hideAd already holds the new value when the catfish calls
            // run.
            context.reduce(HideAdReducer(hideAd)::reduceHideAd)
            if (hideAd) {
                viewModel.hideCatfishAd()
                viewModel.hideCatfishPromo()
            } else {
                viewModel.loadCatfishAd()
            }
        }
    }
}
