/*
 * Compose click modifiers that share one look. Each variant except clickableNoIndication ends in
 * clickableWithShape, which clips to a shape and shows a ripple in the app's selection colour. The
 * wrappers only fix its shape or enabled flag, and clickableOutlined draws a border first. The
 * builders are composed because they remember an interaction source and read a theme colour, so
 * each element that uses one gets its own source.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import compose.AppColors
import com.valvorix.common.common_ui.presentation.compose.getColor

/** A click with the app's ripple, clipped to [shape] (or [clipShape]). */
fun Modifier.clickableWithShape(
    shape: Shape = RectangleShape,
    clipShape: Shape = shape,
    enabled: Boolean = true,
    onClick: () -> Unit,
): Modifier = composed {
    // Clipping comes before clickable, so the ripple, and any content after it in the chain, stays
    // inside clipShape. With RectangleShape the clip is just the element's bounds.
    clip(clipShape).clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(color = AppColors.buttonSelectionEffect.getColor()),
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * Same as clickableWithShape with clipShape equal to shape and the click always enabled.
 */
fun Modifier.clickableWithRipple(shape: Shape = RectangleShape, onClick: () -> Unit): Modifier =
    clickableWithShape(shape = shape, onClick = onClick)

fun Modifier.appClickable(onClick: () -> Unit): Modifier = clickableWithShape(onClick = onClick)

fun Modifier.clickableItem(onClick: () -> Unit): Modifier = clickableWithShape(onClick = onClick)

fun Modifier.clickableWithOptions(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    clickableWithShape(enabled = enabled, onClick = onClick)

/** Opening a link: a plain click with the ripple. */
fun Modifier.clickableWithStateToLink(onClick: () -> Unit): Modifier = clickableWithShape(onClick = onClick)

/**
 * Takes clicks with no ripple and no clipping. The remembered source still belongs to this one
 * element.
 */
fun Modifier.clickableNoIndication(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = onClick,
    )
}

/** A click on a button drawn with a thin outline of [shape]. */
fun Modifier.clickableOutlined(shape: Shape, onClick: () -> Unit): Modifier = composed {
    // The border comes before the clip inside clickableWithShape, so that clip does not cut it,
    // and the ripple fills the same shape the border outlines.
    border(1.dp, AppColors.buttonBorder.getColor(), shape).clickableWithShape(shape = shape, onClick = onClick)
}
