/*
 * Draws a floating hint: a small triangular tail above a rounded, slightly translucent panel that
 * holds the hint text and a bordered, clickable button label. The caller places it with pixel
 * offsets and gets the button press through onButtonClick. The view keeps no state of its own, so
 * showing or dismissing it is up to the caller.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_strings.R
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithShape
import com.valvorix.common.common_ui.presentation.compose.extensions.pxIntToDp

import compose.AppColors
import compose.AppTypography

@Composable
private fun HintTooltipTail(color: Color, modifier: Modifier = Modifier) {
    // The canvas is fixed at 10×6 dp. The apex is at the top centre (5 dp, 0) and the base runs
    // along the bottom edge, so the triangle always fills the full width and height.
    Canvas(modifier = modifier.size(width = 10.dp, height = 6.dp), onDraw = {
        // Triangle pointing up towards the hinted element
        val path = Path()
        path.moveTo(0.0f, size.height)
        path.lineTo(size.width / 2.0f, 0.0f)
        path.lineTo(size.width, size.height)
        path.close()
        drawPath(
            path = path,
            color = color,
        )
    })
}

@Composable
fun HintTooltipView(
    positionOffsetX: Int, positionOffsetY: Int, text: String, onButtonClick: () -> Unit
) {
    // The modifier order matters: the 20 dp start padding is applied outside the offset. The total
    // horizontal shift is therefore 20 dp plus whatever pxIntToDp returns for positionOffsetX.
    Box(
        modifier = Modifier
            .padding(start = 20.dp)
            .wrapContentSize()
            .offset(x = positionOffsetX.pxIntToDp(), y = positionOffsetY.pxIntToDp()),
        contentAlignment = Alignment.TopStart
    ) {
        Column {
            // The tail and the panel use the same colour at 0.95 alpha so they read as one shape.
            // With the 20 dp start padding, the tail's apex sits 25 dp from the panel's left edge
            // (20 + 10/2).
            HintTooltipTail(
                color = getColor(AppColors.tooltipBackground).copy(alpha = 0.95f),
                modifier = Modifier.padding(start = 20.dp)
            )
            // The panel follows the tail in the Column with no gap, so the tail's base touches the
            // panel's top edge.
            Box(
                modifier = Modifier
                    .background(
                        shape = RoundedCornerShape(10.dp),
                        color = getColor(AppColors.tooltipBackground).copy(alpha = 0.95f),
                    )
                    .padding(8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The fixed 240 dp width makes long hint text wrap instead of widening the bubble.
                Column(
                    modifier = Modifier.width(240.dp)
                ) {
                    Text(
                        text = text,
                        color = getColor(AppColors.tooltipText),
                        style = AppTypography.tooltipText
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    // The border comes before the click handling and the padding comes last. This
                    // way the outline and the tappable area both enclose the padded label, and the
                    // click shape uses the border's 8 dp radius.
                    Text(
                        text = stringResource(R.string.hint_tooltip_button),
                        modifier = Modifier
                            .border(
                                width = 1.dp,
                                color = getColor(AppColors.buttonBorder),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .clickableWithShape(
                                shape = RoundedCornerShape(8.dp), onClick = { onButtonClick() }
                            )
                            .padding(start = 20.dp, end = 20.dp, top = 5.dp, bottom = 5.dp),
                        color = getColor(AppColors.buttonText),
                        style = AppTypography.buttonText
                    )
                }
            }
        }
    }
}
