/*
 * Draws a three-segment selector in which a highlight animates between equal-width segments and
 * the chosen index is reported to the caller after a short pause. A stacking Box layers two rows
 * with the same three weighted slots. The lower row holds one AnimatedContent per segment that
 * swaps a plain Spacer for a highlighted one, and the upper row holds the tappable boxes with the
 * caller's content. Both rows read one remembered selectedIndexState, so a tap restyles the
 * highlight and the content at once, while the callback is sent later from a coroutine that each
 * new tap cancels and restarts.
 */
package com.valvorix.common.common_ui.presentation.compose.common.switcher

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithShape
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import compose.AppColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * selectedIndex only seeds the internal state; each content lambda receives whether its own
 * segment is selected, and onSelectionChanged receives 0, 1 or 2.
 */
@Composable
fun ThreeButtonsSwitcher(
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    horizontalPadding: Dp = 0.dp,
    height: Dp = 33.dp,
    firstContent: @Composable BoxScope.(isSelected: Boolean) -> Unit,
    secondContent: @Composable BoxScope.(isSelected: Boolean) -> Unit,
    thirdContent: @Composable BoxScope.(isSelected: Boolean) -> Unit,
    onSelectionChanged: (index: Int) -> Unit
) {
    // remember has no key, so after the first composition a new selectedIndex argument does not
    // move the selection; only taps change it.
    var selectedIndexState by remember { mutableIntStateOf(selectedIndex) }
    // Holds the pending delayed callback across recompositions so that the next tap, on any
    // segment, can cancel it before it fires.
    var callbackJob: Job? by remember { mutableStateOf(null) }
    // The scope is tied to this composable, so a callback still waiting in delay is cancelled if
    // the switcher leaves the composition.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // One 30 dp pill shape is shared by the outer border, every slot clip, the highlight and each
    // tap target's clickableWithShape.
    val shape = RoundedCornerShape(30.dp)

    // Modifier order matters: padding sits after applyMainBackground and before border, so the
    // border and both rows are inset by horizontalPadding on each side while the earlier modifiers
    // span the full width.
    Box(
        modifier = modifier
            .height(height)
            .fillMaxWidth()
            .applyMainBackground(BackgroundMainType.FLAT)
            .padding(horizontal = horizontalPadding)
            .border(
                width = 1.dp,
                color = getColor(AppColors.borderColor),
                shape = shape
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // The lower layer fills the whole box so the highlight covers the full height of the
        // switcher.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Highlight drawn under the selected segment
            val selectedModifier = Modifier
                .background(color = getColor(AppColors.primaryBackground), shape = shape)
                .clip(shape)

            // Each AnimatedContent switches on a Boolean, not the index, so a slot animates only
            // when it gains or loses the selection; a move from 0 to 2 animates slots 0 and 2
            // while slot 1 stays still. Here the entering and leaving Spacers are both offset one
            // slot width to the right, the leaving one also fades out, and the 0.5 damping spring
            // lets the entering one overshoot before settling. Clipping keeps the sliding Spacer
            // inside its own slot.
            AnimatedContent(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(shape),
                targetState = selectedIndexState == 0,
                transitionSpec = {
                    slideIn(
                        initialOffset = { IntOffset(it.width, 0) },
                        animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f)
                    ).togetherWith(
                        slideOut { IntOffset(it.width, 0) } +
                            fadeOut(targetAlpha = 0f)
                    )
                },
                label = "Switcher change anim 0"
            ) { isSelected ->
                Spacer(
                    modifier = (if (isSelected) selectedModifier else Modifier).fillMaxSize()
                )
            }
            // The middle slot picks its direction from the new selection at the moment the spec is
            // built.
            AnimatedContent(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(shape),
                targetState = selectedIndexState == 1,
                transitionSpec = {
                    if (selectedIndexState == 0) {
                        // The new selection is 0, so both Spacers are offset one width to the left
                        // and the highlight leaving this slot slides out toward segment 0.
                        slideIn(
                            initialOffset = { IntOffset(-it.width, 0) },
                            animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f)
                        ).togetherWith(
                            slideOut { IntOffset(-it.width, 0) } +
                                fadeOut(targetAlpha = 0f)
                        )
                    }
                    else {
                        // The new selection is 1 or 2, so the offsets go to the right, the same as
                        // slot 0 uses.
                        slideIn(
                            initialOffset = { IntOffset(it.width, 0) },
                            animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f)
                        ).togetherWith(
                            slideOut { IntOffset(it.width, 0) } +
                                fadeOut(targetAlpha = 0f)
                        )
                    }
                },
                label = "Switcher change anim 1"
            ) { isSelected ->
                Spacer(
                    modifier = (if (isSelected) selectedModifier else Modifier).fillMaxSize()
                )
            }
            // This mirrors slot 0 with offsets one width to the left, so the highlight leaving the
            // last slot slides out toward the other slots.
            AnimatedContent(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(shape),
                targetState = selectedIndexState == 2,
                transitionSpec = {
                    slideIn(
                        initialOffset = { IntOffset(-it.width, 0) },
                        animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f)
                    ).togetherWith(
                        slideOut { IntOffset(-it.width, 0) } +
                            fadeOut(targetAlpha = 0f)
                    )
                },
                label = "Switcher change anim 2"
            ) { isSelected ->
                Spacer(
                    modifier = (if (isSelected) selectedModifier else Modifier).fillMaxSize()
                )
            }
        }
        // The upper layer is drawn over the highlight because it is the Box's later child; it has
        // no height of its own, so the tap targets are only as tall as their content and sit at
        // the top.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // All three boxes run the same steps: set the state at once, cancel any pending
            // callback, then schedule a new one.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clickableWithShape(
                        onClick = {
                            selectedIndexState = 0
                            callbackJob?.cancel()
                            // Report the selection only after a short pause; a newer tap cancels it
                            callbackJob = coroutineScope.launch {
                                // This is the debounce window in milliseconds. Taps on 1 and then
                                // 2 within 100 ms cancel the first job, so only one callback
                                // fires, 250 ms after the second tap.
                                delay(250)
                                // The state is read when the delay ends, not at tap time, so the
                                // latest selection is reported; tapping the segment that is
                                // already selected still reports its index again.
                                onSelectionChanged(selectedIndexState)
                            }
                        },
                        shape = shape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The content sees the new selection immediately, before the delayed callback
                // runs.
                firstContent(selectedIndexState == 0)
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clickableWithShape(
                        onClick = {
                            selectedIndexState = 1
                            callbackJob?.cancel()
                            callbackJob = coroutineScope.launch {
                                delay(250)
                                // A job cancelled by a newer tap never reaches this call.
                                onSelectionChanged(selectedIndexState)
                            }
                        },
                        shape = shape
                    ),
                contentAlignment = Alignment.Center
            ) {
                secondContent(selectedIndexState == 1)
            }
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clickableWithShape(
                        onClick = {
                            selectedIndexState = 2
                            callbackJob?.cancel()
                            callbackJob = coroutineScope.launch {
                                delay(250)
                                onSelectionChanged(selectedIndexState)
                            }
                        },
                        shape = shape
                    ),
                contentAlignment = Alignment.Center
            ) {
                // If selectedIndex is outside 0 to 2, none of the three lambdas is told it is
                // selected and no highlight is drawn until a tap.
                thirdContent(selectedIndexState == 2)
            }
        }
    }
}
