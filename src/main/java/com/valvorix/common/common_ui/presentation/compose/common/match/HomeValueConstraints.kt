/*
 * Constrain block that places an element 8 dp before homeValue's start edge and keeps it
 * vertically centred against homeValue.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

@Suppress("ktlint:standard:function-naming", "FunctionName")
private class HomeValueConstraints(
    private val homeValue: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.applyConstraints()

    @Suppress("FunctionNaming")
    private fun ConstrainScope.applyConstraints() {
        // Only the end is constrained horizontally, so the element stays pinned to homeValue and
        // any extra width extends toward the start side.
        end.linkTo(homeValue.start, margin = 8.dp)
        top.linkTo(homeValue.top)
        bottom.linkTo(homeValue.bottom)
    }
}
