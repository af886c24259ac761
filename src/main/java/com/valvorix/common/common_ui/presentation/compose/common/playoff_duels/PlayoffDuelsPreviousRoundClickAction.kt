/*
 * Click handler that passes each call straight to onPreviousRoundClick and adds no behaviour of
 * its own.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

private class PlayoffDuelsPreviousRoundClickAction(
    private val onPreviousRoundClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onPreviousRoundClick()
    }
}
