/*
 * Puts a label just below secondDuel, with its start edge 36 dp past the duel's end edge.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class PlayoffDuelPairSecondDuelLabelConstraint(
    private val secondDuel: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(secondDuel.bottom)
            // The margin moves the label past the duel's end instead of under the duel itself.
            start.linkTo(secondDuel.end, margin = 36.dp)
        }
    }
}
