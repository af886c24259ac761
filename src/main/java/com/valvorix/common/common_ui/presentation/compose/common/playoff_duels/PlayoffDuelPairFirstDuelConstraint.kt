/*
 * Overlays an element on firstDuel by linking its start, top and bottom to the duel's edges, while
 * fillToConstraints stretches its height to match the duel exactly and its width wraps its
 * content.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class PlayoffDuelPairFirstDuelConstraint(
    private val firstDuel: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.wrapContent
            height = Dimension.fillToConstraints
            start.linkTo(firstDuel.start)
            top.linkTo(firstDuel.top)
            bottom.linkTo(firstDuel.bottom)
        }
    }
}
