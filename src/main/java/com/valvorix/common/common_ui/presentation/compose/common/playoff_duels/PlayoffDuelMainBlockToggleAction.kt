/*
 * Flips the expanded flag first and then reports the duel's id, so the callback receives the value
 * after the flip; for example, false becomes true and true is passed on.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.compose.runtime.MutableState
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuelItem

private class PlayoffDuelMainBlockToggleAction(
    private val onDuelExpandToggle: (String, Boolean) -> Unit,
    private val model: PlayoffDuelItem,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
        onDuelExpandToggle(model.id, expanded.value)
    }
}
