/*
 * Stores the given catfish ad unit id in state unless isCatfishAdShown is already set.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainActivitySideEffect
import com.valvorix.common.common_main.presentation.screen.MainActivityState
import com.valvorix.common.common_models.domain.ads.AdUnitId
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MainActivityState, MainActivitySideEffect>.loadCatfishAd(
    ad: AdUnitId,
) {
    // When isCatfishAdShown is true, the id is set to null, which also replaces any id stored
    // earlier.
    reduce {
        state.copy(
            catfishAdUnitId = if (state.isCatfishAdShown) null else ad,
        )
    }
}
