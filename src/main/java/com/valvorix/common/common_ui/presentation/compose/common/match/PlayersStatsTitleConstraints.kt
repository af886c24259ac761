/*
 * Constrain block that pins an element 8 dp from the parent's end and centres it vertically
 * between the parent's top and bottom.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * As an object, this single stateless instance serves every caller.
 */
internal object PlayersStatsTitleConstraints : (ConstrainScope) -> Unit {
    @Suppress("ktlint:standard:function-naming", "FunctionName")
    override fun invoke(scope: ConstrainScope) = scope.applyConstraints()

    fun ConstrainScope.applyConstraints() {
        end.linkTo(parent.end, margin = 8.dp)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }
}
