/*
 * Places a connector in the gap between two lines by linking its start to firstHorizontalLine's
 * end and its end to secondHorizontalLine's start, with its top at secondHorizontalLine's bottom.
 */
package com.valvorix.common.common_ui.presentation.compose.common.playoff_duels

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class PlayoffDuelPairHorizontalConnectorConstraint(
    private val secondHorizontalLine: ConstrainedLayoutReference,
    private val firstHorizontalLine: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // Width is left at its default, so the connector sits centred in that gap rather than
            // stretched across it.
            height = Dimension.wrapContent
            top.linkTo(secondHorizontalLine.bottom)
            start.linkTo(firstHorizontalLine.end)
            end.linkTo(secondHorizontalLine.start)
        }
    }
}
