/*
 * Centres an element vertically in its parent by linking its top and bottom to the parent's edges,
 * and lets its width wrap its content.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

private object PlayoffDuelContainerConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            linkTo(top = parent.top, bottom = parent.bottom)
            width = Dimension.wrapContent
        }
    }
}
