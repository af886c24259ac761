/*
 * Clears the catfish ad unit id from the Orbit state in a single reduce; loadCatfishAd is what
 * sets it to an ad again.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainActivitySideEffect
import com.valvorix.common.common_main.presentation.screen.MainActivityState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MainActivityState, MainActivitySideEffect>.hideCatfishAd() {
    reduce { state.copy(catfishAdUnitId = null) }
}
