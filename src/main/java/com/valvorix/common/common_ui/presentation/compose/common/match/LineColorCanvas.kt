/*
 * Draws an X across the full draw area in a single colour, for use as a DrawScope drawing lambda.
 */
package com.valvorix.common.common_ui.presentation.compose.common.match

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope

private class LineColorCanvas(
    private val lineColor: Color,
) : (DrawScope) -> Unit {
    @Suppress("ktlint:standard:function-naming", "FunctionName")
    override fun invoke(drawScope: DrawScope) = drawScope.drawLineX()

    // Draws both diagonals of the canvas, forming a cross.
    @Suppress("FunctionNaming")
    private fun DrawScope.drawLineX() {
        // The first stroke runs from the top-left corner to the bottom-right corner. For example,
        // on a 24 by 24 px area it goes from (0, 0) to (24, 24).
        drawLine(
            color = lineColor,
            start = Offset(
                0f,
                0f,
            ),
            end = androidx.compose.ui.geometry.Offset(
                size.width,
                size.height,
            ),
            strokeWidth = 3f,
            cap = StrokeCap.Round,
        )
        // The second stroke runs from the top-right to the bottom-left and crosses the first at
        // the centre. Both strokes are 3 px wide with round caps, so each end extends 1.5 px past
        // its corner.
        drawLine(
            color = lineColor,
            start = Offset(
                size.width,
                0f,
            ),
            end = androidx.compose.ui.geometry.Offset(
                0f,
                size.height,
            ),
            strokeWidth = 3f,
            cap = StrokeCap.Round,
        )
    }
}
