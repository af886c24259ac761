/*
 * Makes content fully transparent with alpha 0 while it keeps its layout space, inside a
 * replaceable composition group with an optional trace section.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

private object PlayoffDuelAlphaModifier : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(560780750)
        if (isTraceInProgress()) traceEventStart(560780750, changed, -1, "com.valvorix.common.common_ui.presentation.compose.common.playoff_duels.PlayoffDuelView.<anonymous>.<anonymous> (PlayoffDuelsViews.kt:288)")
        // At alpha 0 the element is still measured and placed, and only its drawing becomes
        // invisible.
        val TRACE_EVENT__alpha = modifier.alpha(alpha = 0.0f)
        // Closes the trace section only under the same check that opened it.
        if (isTraceInProgress()) traceEventEnd()
        composer.endReplaceableGroup()
        return TRACE_EVENT__alpha
    }
}
