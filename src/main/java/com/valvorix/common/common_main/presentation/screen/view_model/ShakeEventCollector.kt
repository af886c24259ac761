/*
 * Forwards each shake emission to the screen as a ShakeDetected side effect through the Orbit
 * syntax context; the emitted Unit carries no data and is ignored.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainActivitySideEffect
import com.valvorix.common.common_main.presentation.screen.MainActivityState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Логика для обработки события тряски
 */
internal class ShakeEventCollector(
    private val context: org.orbitmvi.orbit.syntax.Syntax<MainActivityState, MainActivitySideEffect>
) : FlowCollector<Unit> {
    
    override suspend fun emit(value: Unit) {
        context.postSideEffect(MainActivitySideEffect.ShakeDetected)
    }
}
