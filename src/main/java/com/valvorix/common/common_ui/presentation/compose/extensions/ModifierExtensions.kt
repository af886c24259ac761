/*
 * Compose modifier helpers for click handling, shimmer effects, the main background and size
 * capture. The two click modifiers chain optional clips in front of clickable, so both the touch
 * area and any ripple are confined to the clipped shape. applyMainBackground and
 * clipByMainBackground map BackgroundMainType to the same 12dp corner shapes, so a clip of one
 * type lines up with a background of that type. The three shimmer presets differ only in timing,
 * angle, gradient and band width.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.valvorix.common.common_models.domain.extensions.identity
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import compose.AppColors

import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.ShimmerTheme
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer

/**
 * Clips by the explicit shape first, then by the background type's shape, so both clips apply when
 * both are given. The ripple is tinted with AppColors.buttonSelectionEffect, and the interaction
 * source is remembered inside composed so it survives recomposition.
 */
internal fun Modifier.clickableWithLightRipple(
    enabled: Boolean = true,
    shape: Shape? = null,
    backgroundMainType: BackgroundMainType? = null,
    onClick: () -> Unit,
): Modifier = composed {
    optional(condition = shape != null) {
        // The factory only runs when the condition holds, so shape is non-null here.
        clip(identity(shape))
    }.optional(condition = backgroundMainType != null) {
        // This only runs when backgroundMainType is non-null, and it reuses the corner mapping
        // that applyMainBackground draws.
        clipByMainBackground(identity(backgroundMainType))
    }.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = ripple(color = AppColors.buttonSelectionEffect.getColor()),
        enabled = enabled,
        onClick = onClick,
    )
}

/**
 * ShimmerTheme arguments are positional: animation spec, blend mode, rotation in degrees, gradient
 * colors, color stops and band width. Each repeat runs a 400ms delay and then a 600ms linear
 * sweep, so one cycle takes 1000ms. A 400dp-wide band tilted 15 degrees rises from 0.25 alpha at
 * its edges to full alpha at its center.
 */
internal fun Modifier.applyShimmer(): Modifier = composed {
    shimmer(
        customShimmer = rememberShimmer(
            ShimmerBounds.View,
            ShimmerTheme(
                infiniteRepeatable(
                    animation = tween(
                        durationMillis = 600,
                        delayMillis = 400,
                        easing = LinearEasing,
                    ),
                    repeatMode = RepeatMode.Restart,
                ),
                BlendMode.SrcIn,
                15f,
                listOf(
                    Color.White.copy(alpha = 0.25f),
                    Color.White.copy(alpha = 1f),
                    Color.White.copy(alpha = 0.25f),
                ),
                listOf(
                    0.0f,
                    0.5f,
                    1.0f,
                ),
                400.dp,
            ),
        ),
    )
}

/**
 * The sweep takes 3500ms with no delay, so it runs continuously over a narrow 20dp band tilted 45
 * degrees. Alpha goes 0.5 to 0.75 to 1 and back across the five colors, with one stop per color.
 */
internal fun Modifier.applyIconShimmer(): Modifier = composed {
    shimmer(
        customShimmer = rememberShimmer(
            ShimmerBounds.View,
            ShimmerTheme(
                infiniteRepeatable(
                    animation = tween(
                        durationMillis = 3500,
                        delayMillis = 0,
                        easing = LinearEasing,
                    ),
                    repeatMode = RepeatMode.Restart,
                ),
                BlendMode.SrcIn,
                45f,
                listOf(
                    Color.White.copy(alpha = 0.5f),
                    Color.White.copy(alpha = 0.75f),
                    Color.White.copy(alpha = 1f),
                    Color.White.copy(alpha = 0.75f),
                    Color.White.copy(alpha = 0.5f),
                ),
                listOf(
                    0.0f,
                    0.5f,
                    1.0f,
                    0.5f,
                    0.0f,
                ),
                20.dp,
            ),
        ),
    )
}

/**
 * The timing and 20dp band match applyIconShimmer, but the tilt is 15 degrees and the alpha order
 * is inverted. The band is at full alpha at its edges and dips to 0.5 in the middle, so the moving
 * streak is dimmer than the content around it.
 */
internal fun Modifier.applyIconShimmerByAlphaLeftToRight(): Modifier = composed {
    shimmer(
        customShimmer = rememberShimmer(
            ShimmerBounds.View,
            ShimmerTheme(
                infiniteRepeatable(
                    animation = tween(
                        durationMillis = 3500,
                        delayMillis = 0,
                        easing = LinearEasing,
                    ),
                    repeatMode = RepeatMode.Restart,
                ),
                BlendMode.SrcIn,
                15f,
                listOf(
                    Color.White.copy(alpha = 1f),
                    Color.White.copy(alpha = 0.75f),
                    Color.White.copy(alpha = 0.5f),
                    Color.White.copy(alpha = 0.75f),
                    Color.White.copy(alpha = 1f),
                ),
                listOf(
                    0.0f,
                    0.5f,
                    1.0f,
                    0.5f,
                    0.0f,
                ),
                20.dp,
            ),
        ),
    )
}

internal fun Modifier.applyMainBackground(
    backgroundMainType: BackgroundMainType,
): Modifier = composed {
    // Fills with AppColors.main inside the shape chosen below.
    background(
        color = AppColors.main.getColor(),
        shape = when (backgroundMainType) {
            BackgroundMainType.ROUNDED -> RoundedCornerShape(12.dp)
            BackgroundMainType.TOP_ROUNDED -> RoundedCornerShape(
                topStart = 12.dp,
                topEnd = 12.dp,
            )
            BackgroundMainType.BOTTOM_ROUNDED -> RoundedCornerShape(
                bottomStart = 12.dp,
                bottomEnd = 12.dp,
            )
            else -> RoundedCornerShape(0.dp)
        },
    )
}

/**
 * This must stay in step with applyMainBackground's mapping, or clipped content and ripples will
 * overhang or fall short of the painted background's corners.
 */
fun Modifier.clipByMainBackground(
    backgroundMainType: BackgroundMainType,
): Modifier = composed {
    clip(
        shape = when (backgroundMainType) {
            BackgroundMainType.ROUNDED -> RoundedCornerShape(12.dp)
            BackgroundMainType.TOP_ROUNDED -> RoundedCornerShape(
                topStart = 12.dp,
                topEnd = 12.dp,
            )
            BackgroundMainType.BOTTOM_ROUNDED -> RoundedCornerShape(
                bottomStart = 12.dp,
                bottomEnd = 12.dp,
            )
            else -> RoundedCornerShape(0.dp)
        },
    )
}

/**
 * indication = null means a press shows no ripple or highlight, though clicks still fire while
 * enabled.
 */
fun Modifier.clickableWithNoEffect(
    enabled: Boolean = true,
    shape: Shape? = null,
    onClick: () -> Unit,
): Modifier = composed {
    // The source is remembered per element so interaction state is not rebuilt on each
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // A given shape clips the clickable area to it.
    optional(condition = shape != null) {
        clip(identity(shape))
    }.clickable(
        indication = null,
        interactionSource = interactionSource,
        enabled = enabled,
        onClick = onClick,
    )
}

// Applies [factory] to this modifier only when [condition] holds.
fun Modifier.optional(
    condition: Boolean,
    factory: @Composable Modifier.() -> Modifier,
): Modifier = composed {
    // This is wrapped in composed because the factory is @Composable. A false condition returns
    // the receiver unchanged, so the chain continues with nothing added.
    if (condition) {
        this.factory()
    } else {
        this
    }
}

/**
 * After layout, writes the element's size in pixels into the caller's state each time its global
 * position may have changed. Composables that read sizeState then recompose with the new measured
 * size.
 */
fun Modifier.saveSizeCalculatedToState(sizeState: MutableState<IntSize>): Modifier = onGloballyPositioned { coordinates ->
    sizeState.value = coordinates.size
}
