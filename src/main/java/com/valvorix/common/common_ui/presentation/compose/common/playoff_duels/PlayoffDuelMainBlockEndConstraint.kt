/*
 * Places an element just before mainBlock by linking its top and bottom to the block, which
 * centres it vertically, and by making its end edge touch the block's start edge.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class PlayoffDuelMainBlockEndConstraint(
    private val mainBlock: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(mainBlock.top)
            bottom.linkTo(mainBlock.bottom)
            end.linkTo(mainBlock.start)
        }
    }
}
