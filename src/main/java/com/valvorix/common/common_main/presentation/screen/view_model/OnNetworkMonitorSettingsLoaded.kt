/*
 * Forwards the loaded network monitor setting as a side effect without touching state.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainActivitySideEffect
import com.valvorix.common.common_main.presentation.screen.MainActivityState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MainActivityState, MainActivitySideEffect>.onNetworkMonitorSettingsLoaded(
    enabled: Boolean,
) {
    // When enabled is false, nothing is posted at all.
    if (enabled) {
        postSideEffect(MainActivitySideEffect.NetworkMonitorEnabled)
    }
}
