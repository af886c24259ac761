/*
 * Constrain block that places an element near the parent's top-start corner, 32 dp from the start
 * with a -32 dp top margin, and keeps its end 16 dp before title.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class TitleConstraints(
    private val title: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    @Suppress("ktlint:standard:function-naming", "FunctionName")
    override fun invoke(scope: ConstrainScope) = scope.applyConstraints()

    @Suppress("FunctionNaming")
    private fun ConstrainScope.applyConstraints() {
        top.linkTo(parent.top, margin = (-32).dp)
        // Start and end are both linked, so the element is centred horizontally in the span
        // between the two margins unless its width fills that span.
        end.linkTo(title.start, margin = 16.dp)
        start.linkTo(parent.start, margin = 32.dp)
    }
}
