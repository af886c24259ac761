/*
 * Places a connector between the bottom of verticalLine and the parent's bottom, and links both of
 * its horizontal sides to verticalLine so that it lines up across that line.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class PlayoffDuelPairVerticalConnectorConstraint(
    private val verticalLine: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Height keeps its default, so the connector is centred in the vertical span instead
            // of filling it.
            width = Dimension.wrapContent
            top.linkTo(verticalLine.bottom)
            bottom.linkTo(parent.bottom)
            start.linkTo(verticalLine.end)
            end.linkTo(verticalLine.start)
        }
    }
}
