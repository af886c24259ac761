/*
 * Marks the state as in catfish cooldown, waits, clears the flag and then requests a new catfish
 * ad.
 */
package com.valvorix.common.common_main.presentation.screen.view_model

import com.valvorix.common.common_main.presentation.screen.MainActivitySideEffect
import com.valvorix.common.common_main.presentation.screen.MainActivityState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.orbitmvi.orbit.syntax.Syntax

internal class StartCatfishCooldown(
    private val context: Syntax<MainActivityState, MainActivitySideEffect>,
    private val model: MainActivityViewModel,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun CoroutineScope.invoke() {
        context.reduce{
            state.copy(isCatfishCooldown = true)
        }
        // 60000 ms is 60 seconds; if the coroutine is cancelled during this wait, the flag stays
        // true and no new ad is loaded.
        delay(60000)
        context.reduce {
            state.copy(isCatfishCooldown = false)
        }
        model.loadCatfishAd()
    }
}
