/*
 * Triggers the ads GDPR flow by posting the parameterless RequestAdsGdpr side effect; no state is
 * read or changed.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainActivitySideEffect
import com.valvorix.common.common_main.presentation.screen.MainActivityState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MainActivityState, MainActivitySideEffect>.requestAdsGdpr() {
    postSideEffect(MainActivitySideEffect.RequestAdsGdpr)
}
