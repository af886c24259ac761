/*
 * Places an element just past the parent's end edge, with its width wrapping its content and its
 * height stretched from the parent's top to 24 dp above the parent's bottom.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object PlayoffDuelPairContainerConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            width = Dimension.wrapContent
            height = Dimension.fillToConstraints
            start.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom, margin = 24.dp)
        }
    }
}
