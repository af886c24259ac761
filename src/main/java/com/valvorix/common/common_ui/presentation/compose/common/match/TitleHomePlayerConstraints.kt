/*
 * Constrain block that puts an element where title's row meets homePlayer's column.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

@Suppress("ktlint:standard:function-naming", "FunctionName")
private class TitleHomePlayerConstraints(
    private val title: ConstrainedLayoutReference,
    private val homePlayer: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) = scope.applyConstraints()

    @Suppress("FunctionNaming")
    private fun ConstrainScope.applyConstraints() {
        // Top and bottom come from title while start and end come from homePlayer, so the element
        // is centred vertically on title and horizontally on homePlayer.
        top.linkTo(title.top)
        bottom.linkTo(title.bottom)
        end.linkTo(homePlayer.end)
        start.linkTo(homePlayer.start)
    }
}
