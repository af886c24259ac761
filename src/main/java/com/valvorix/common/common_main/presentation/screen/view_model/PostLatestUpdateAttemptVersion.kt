/*
 * Passes the latest update attempt version to the activity as a side effect that carries the
 * number unchanged; state is not modified.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainActivitySideEffect
import com.valvorix.common.common_main.presentation.screen.MainActivityState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MainActivityState, MainActivitySideEffect>.postLatestUpdateAttemptVersion(
    version: Int,
) {
    postSideEffect(MainActivitySideEffect.LatestUpdateAttemptVersion(version))
}
