/*
 * Pins an element to mainBlock's start edge and centres it vertically between the block's top and
 * bottom.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class PlayoffDuelMainBlockStartConstraint(
    private val mainBlock: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Both top and bottom are linked and no height rule is set, so the element is centred
            // on the block rather than stretched.
            top.linkTo(mainBlock.top)
            bottom.linkTo(mainBlock.bottom)
            start.linkTo(mainBlock.start)
        }
    }
}
