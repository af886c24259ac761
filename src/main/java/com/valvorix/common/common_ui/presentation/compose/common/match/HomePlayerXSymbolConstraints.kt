/*
 * Constrain block that places an element in the vertical gap between homePlayer and xSymbol, 8 dp
 * from each, and centres it horizontally on xSymbol.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class HomePlayerXSymbolConstraints(
    private val homePlayer: ConstrainedLayoutReference,
    private val xSymbol: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    @Suppress("ktlint:standard:function-naming", "FunctionName")
    override fun invoke(scope: ConstrainScope) = scope.applyConstraints()

    @Suppress("FunctionNaming")
    private fun ConstrainScope.applyConstraints() {
        // Both top and bottom are constrained, so the element is centred in the gap left after the
        // two 8 dp margins when it is shorter than that gap.
        top.linkTo(homePlayer.bottom, margin = 8.dp)
        bottom.linkTo(xSymbol.top, margin = 8.dp)
        end.linkTo(xSymbol.end)
        start.linkTo(xSymbol.start)
    }
}
