/*
 * Constrain block that anchors an element's bottom to the parent's bottom with a -32 dp margin and
 * centres it horizontally on homePlayer.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class HomePlayerConstraints(
    private val homePlayer: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    @Suppress("ktlint:standard:function-naming", "FunctionName")
    override fun invoke(scope: ConstrainScope) = scope.applyConstraints()

    @Suppress("FunctionNaming")
    private fun ConstrainScope.applyConstraints() {
        bottom.linkTo(parent.bottom, -32.dp)
        // End and start are linked to homePlayer's matching edges, so the element is centred
        // horizontally on homePlayer.
        end.linkTo(homePlayer.end)
        start.linkTo(homePlayer.start)
    }
}
