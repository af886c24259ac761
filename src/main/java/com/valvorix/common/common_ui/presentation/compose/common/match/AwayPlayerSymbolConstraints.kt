/*
 * Constrain block that places an element vertically between the bottom of xSymbol and the top of
 * awayPlayer, and centres it horizontally on xSymbol.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class AwayPlayerSymbolConstraints(
    private val xSymbol: ConstrainedLayoutReference,
    private val awayPlayer: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    @Suppress("ktlint:standard:function-naming", "FunctionName")
    override fun invoke(scope: ConstrainScope) = scope.applyConstraints()

    @Suppress("FunctionNaming")
    private fun ConstrainScope.applyConstraints() {
        top.linkTo(xSymbol.bottom)
        bottom.linkTo(awayPlayer.top)
        // End and start are both linked to xSymbol's edges, so the element stays centred on
        // xSymbol even when their widths differ.
        end.linkTo(xSymbol.end)
        start.linkTo(xSymbol.start)
    }
}
