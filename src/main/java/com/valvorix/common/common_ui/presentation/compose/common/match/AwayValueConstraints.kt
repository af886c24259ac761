/*
 * Constrain block that places an element just before awayValue, 4 dp from its start edge, and
 * keeps it level with awayValue.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class AwayValueConstraints(
    private val awayValue: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    @Suppress("ktlint:standard:function-naming", "FunctionName")
    override fun invoke(scope: ConstrainScope) = scope.applyConstraints()

    @Suppress("FunctionNaming")
    private fun ConstrainScope.applyConstraints() {
        end.linkTo(awayValue.start, margin = 4.dp)
        // Top and bottom are linked to the same reference's edges, so the element stays vertically
        // centred on awayValue whatever its own height.
        top.linkTo(awayValue.top)
        bottom.linkTo(awayValue.bottom)
    }
}
