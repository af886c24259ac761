/*
 * Click handler that inverts the shared expanded state and then calls onDuelExpandToggle with the
 * duel's id and the new value; PlayoffDuelToggleModifier creates it and keeps it remembered.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.compose.runtime.MutableState
import com.valvorix.common.common_ui.presentation.ui_model.playoff_duels.PlayoffDuelItem

internal class PlayoffDuelToggleClickAction(
    private val onDuelExpandToggle: (String, Boolean) -> Unit,
    private val model: PlayoffDuelItem,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
        onDuelExpandToggle(model.id, expanded.value)
    }
}
