/*
 * Makes a duel row clickable within an 8 dp rounded shape, where a click toggles the row's
 * expanded state. It builds a PlayoffDuelToggleClickAction once and stores it in the composer's
 * slot table, and builds it again only when expanded, onDuelExpandToggle or model changes, so
 * recomposition does not give clickableWithShape a new lambda each time. All of this runs inside a
 * replaceable group whose start and end calls must stay paired.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithShape
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuelItem

private class PlayoffDuelToggleModifier(
    private val expanded: MutableState<Boolean>,
    private val onDuelExpandToggle: (String, Boolean) -> Unit,
    private val model: PlayoffDuelItem,
) : (Modifier, Composer, Int) -> Modifier {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        composer.startReplaceableGroup(132306754)
        if (isTraceInProgress()) traceEventStart(132306754, changed, -1, "com.valvorix.common.common_ui.presentation.compose.common.playoff_duels.PlayoffDuelView.<anonymous>.<anonymous> (PlayoffDuelsViews.kt:253)")
        val shape = RoundedCornerShape(8.dp)
        // Reuses the click action until one of its inputs changes
        composer.startReplaceableGroup(517985520)
        // The plain or does not short-circuit, so every changed call runs and records its
        // parameter on each pass, which keeps the slot reads in order.
        val invalid = composer.changed(expanded) or composer.changed(onDuelExpandToggle) or composer.changed(model)
        var onClick = composer.rememberedValue()
        // Composer.Empty means nothing is stored yet, as on the first composition.
        if (invalid || onClick === Composer.Empty) {
            onClick = PlayoffDuelToggleClickAction(onDuelExpandToggle, model, expanded)
            composer.updateRememberedValue(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val clickAction = onClick as () -> Unit
        composer.endReplaceableGroup()
        val TRACE_EVENT__clickableWithShape = modifier.clickableWithShape(
            shape = shape,
            onClick = clickAction
        )
        if (isTraceInProgress()) traceEventEnd()
        composer.endReplaceableGroup()
        return TRACE_EVENT__clickableWithShape
    }
}
