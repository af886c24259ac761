/*
 * Dims content by drawing it at 30% opacity inside its own replaceable composition group, with a
 * trace section around it when tracing is on.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

private object DimmedModifier : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // The start and end group calls must stay paired, and the alpha call sits between them so
        // that it belongs to this group.
        composer.startReplaceableGroup(-2090293483)
        if (isTraceInProgress()) traceEventStart(-2090293483, changed, -1, "com.valvorix.common.common_ui.presentation.compose.common.playoff_duels.PlayoffDuelsHeaderView.<anonymous>.<anonymous> (PlayoffDuelsViews.kt:85)")
        val TRACE_EVENT__alpha = modifier.alpha(alpha = 0.3f)
        if (isTraceInProgress()) traceEventEnd()
        composer.endReplaceableGroup()
        return TRACE_EVENT__alpha
    }
}
