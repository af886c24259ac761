/*
 * Lays out a header that slides up out of view as the user scrolls, with a scrolling body kept
 * just beneath it. A single offset, between minus the header's measured height and zero, moves
 * both boxes. A nested scroll connection feeds that offset the vertical deltas the child offers
 * before and after its own scroll, and the chosen CollapsingBehaviour decides which deltas it
 * takes. The offset survives recreation through saveable state and is reported on stop, and an
 * ActionRunner can snap the header fully collapsed or fully expanded.
 */
package com.valvorix.common.common_ui.presentation.compose.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntOffset

import com.valvorix.common.common_ui.presentation.compose.extensions.onStart
import com.valvorix.common.common_ui.presentation.compose.extensions.onStop

import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

@Composable
fun CollapsingLayout(
    modifier: Modifier = Modifier,
    collapsingState: ActionCallback? = null,
    collapsingBehaviour: CollapsingBehaviour = CollapsingBehaviour.COLLAPSE_ON_SCROLL_ALWAYS,
    collapsingContent: @Composable BoxScope.() -> Unit,
    scrollContent: @Composable BoxScope.() -> Unit,
    savedState: Float = 0f,
    onSaveState: ((Float) -> Unit)? = null
) {
    // Header height is set by onSizeChanged. While it is zero the clamp range is only zero, so
    // nothing collapses.
    var topContainerHeight by remember { mutableFloatStateOf(0f) }
    // The header offset is always clamped to [-topContainerHeight, 0]. savedState only seeds it
    // when no saved value is restored.
    var currentOffset by rememberSaveable { mutableFloatStateOf(savedState) }

    // Бинд действий из ActionCallback ↔ ActionRunner (если передан ActionRunner)
    onStart {
        (collapsingState as? ActionRunner)?.apply {
            // Binding happens only when the callback is an ActionRunner. The primary action
            // collapses the header fully and the secondary action expands it fully.
            setPrimaryAction {
                currentOffset = -topContainerHeight
            }
            setSecondaryAction {
                currentOffset = 0f
            }
        }
    }

    // Сохранение offset при onStop
    onStop {
        // Reports the last offset so the caller can pass it back later as savedState.
        onSaveState?.invoke(currentOffset)
    }

    // The connection is built once, so it keeps the collapsingBehaviour read on first composition.
    // Each returned Offset is the part of the delta the header used, and the child receives the
    // rest.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {

            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                return when (collapsingBehaviour) {
                    CollapsingBehaviour.PIN -> Offset.Zero

                    CollapsingBehaviour.COLLAPSE_ON_SCROLL_ALWAYS -> when {
                        // A positive y pulls content down, so the header expands before the child
                        // scrolls. A negative y collapses the header first, unless it is already
                        // fully collapsed.
                        available.y > 0f -> {
                            val consumed = available.y
                            scrollCollapse(consumed)
                        }
                        available.y == 0f -> Offset.Zero
                        currentOffset == -topContainerHeight -> Offset.Zero
                        else -> {
                            val consumed = available.y
                            scrollCollapse(consumed)
                        }
                    }

                    CollapsingBehaviour.COLLAPSE_ON_OVERSCROLL -> when {
                        // In this mode only upward scrolls collapse the header ahead of the child.
                        available.y >= 0f -> Offset.Zero
                        currentOffset == -topContainerHeight -> Offset.Zero
                        else -> {
                            val consumed = available.y
                            scrollCollapse(consumed)
                        }
                    }
                }
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                return when (collapsingBehaviour) {
                    CollapsingBehaviour.PIN -> Offset.Zero

                    CollapsingBehaviour.COLLAPSE_ON_SCROLL_ALWAYS -> when {
                        available.y > 0f -> {
                            val consumed = available.y
                            scrollCollapse(consumed)
                        }
                        available.y == 0f -> Offset.Zero
                        currentOffset == -topContainerHeight -> Offset.Zero
                        else -> {
                            val consumed = available.y
                            scrollCollapse(consumed)
                        }
                    }

                    CollapsingBehaviour.COLLAPSE_ON_OVERSCROLL -> when {
                        // Downward scroll left over after the child has used its share expands the
                        // header. Nothing happens once the header is fully shown.
                        available.y <= 0f -> Offset.Zero
                        currentOffset == 0f -> Offset.Zero
                        else -> {
                            val consumed = available.y
                            scrollCollapse(consumed)
                        }
                    }
                }
            }

            private fun scrollCollapse(delta: Float): Offset {
                val old = currentOffset
                // Only the clamped change is reported as used. With height 200, old -50 and delta
                // -200, the new value is -200, so -150 is consumed and -50 goes back to the child.
                val new = (old + delta).coerceIn(-topContainerHeight, 0f)
                currentOffset = new
                return Offset(0f, new - old)
            }
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection)
    ) {
        Box(
            modifier = Modifier
                .onSizeChanged { size ->
                    topContainerHeight = size.height.toFloat()
                }
                .offset { IntOffset(0, currentOffset.roundToInt()) },
            content = collapsingContent
        )

        Box(
            modifier = Modifier
                .offset {
                    // Keeps the body just under the visible part of the header. With height 200
                    // and offset -50, the body starts at y 150.
                    IntOffset(0, (topContainerHeight + currentOffset).roundToInt())
                },
            content = scrollContent
        )
    }
}

@Composable
fun rememberCollapsingState(): ActionCallback {
    // The runner is kept across recompositions and returned as an ActionCallback. Passing it to
    // CollapsingLayout lets the layout bind the snap actions.
    return remember { ActionRunner() }
}
