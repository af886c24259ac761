/*
 * Each Boolean emitted by an upstream flow is written into the screen state's isFullscreen flag
 * through the held Orbit syntax context, so the latest emission always wins.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainActivitySideEffect
import com.valvorix.common.common_main.presentation.screen.MainActivityState
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.Syntax

internal class FullscreenCollector(
    private val context: Syntax<MainActivityState, MainActivitySideEffect>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        context.reduce { state.copy(isFullscreen = value) }
    }
}
