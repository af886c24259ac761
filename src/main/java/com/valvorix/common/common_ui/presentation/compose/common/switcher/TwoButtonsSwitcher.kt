/*
 * Renders a two-way toggle whose highlighted half slides between the left and right options, and
 * reports the chosen side after a short delay. The outer Box stacks two Rows of equal-weight
 * halves. The first Row holds two AnimatedContent highlights driven by one boolean, and the second
 * holds the clickable content boxes drawn above them. A tap flips the local state at once, so the
 * animation starts immediately, then schedules onSelectionChanged on a remembered coroutine scope,
 * replacing any callback still waiting.
 */
package com.valvorix.common.common_ui.presentation.compose.common.switcher

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.compose.extensions.clickableWithLightRipple
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import compose.AppColors
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * firstContent and secondContent each receive whether their own half is selected;
 * onSelectionChanged gets true for the first half and false for the second.
 */
@Composable
fun TwoButtonsSwitcher(
    modifier: Modifier = Modifier,
    selectedFirst: Boolean = true,
    horizontalPadding: Dp = 0.dp,
    height: Dp = 33.dp,
    firstContent: @Composable BoxScope.(isSelected: Boolean) -> Unit,
    secondContent: @Composable BoxScope.(isSelected: Boolean) -> Unit,
    onSelectionChanged: (isFirst: Boolean) -> Unit,
) {
    // remember has no key, so selectedFirst only seeds this state on first composition; after that
    // only taps change it.
    var isSelectedFirst: Boolean by remember {
        mutableStateOf(selectedFirst)
    }
    // Tied to this composition, so a callback still waiting in delay is cancelled if the switcher
    // leaves the composition.
    val scope = rememberCoroutineScope()
    // Remembered across recompositions, so a later tap can cancel the callback still pending from
    // an earlier one.
    var onSelectedCallbackJob: Job? by remember { mutableStateOf<Job?>(null) }
    val cornerRounding = 30.dp
    // One shape serves the highlight background, the clips, the outer border and the ripple, so
    // their 30dp corners line up.
    val shape = RoundedCornerShape(cornerRounding)
    val selectedModifier = Modifier
        .background(AppColors.background.getColor(), shape)
        .clip(shape)
    // Padding comes before border, so the border and both halves sit inside the horizontal inset;
    // for example 360dp wide with 16dp padding leaves 328dp, or 164dp per half.
    Box(
        modifier = modifier
            .height(height)
            .fillMaxWidth()
            .applyMainBackground(BackgroundMainType.FLAT)
            .padding(horizontal = horizontalPadding)
            .border(1.dp, AppColors.border.getColor(), shape),
        contentAlignment = Alignment.TopStart,
    ) {
        // Declared before the buttons Row, so the Box draws these highlights underneath the
        // content.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Both AnimatedContent blocks watch the same isSelectedFirst; this one paints the
            // highlight when it is true and the next when it is false, so exactly one half is
            // filled at rest. With damping 0.5 the spring overshoots slightly as new content
            // slides in, while old content slides out and fades.
            AnimatedContent(
                targetState = isSelectedFirst,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(shape),
                transitionSpec = {
                    slideInHorizontally(
                        animationSpec = spring(
                            dampingRatio = 0.5f,
                            stiffness = 1500f,
                            visibilityThreshold = null
                        ),
                        initialOffsetX = ::firstInOffset,
                    ) togetherWith slideOutHorizontally(
                        targetOffsetX = ::firstOutOffset,
                    ) + fadeOut()
                },
                label = "Switcher change anim 1"
            ) { isFirst ->
                Spacer(modifier = (if (isFirst) selectedModifier else Modifier).fillMaxSize())
            }
            // Mirrors the first highlight with its own offset functions and the condition
            // inverted.
            AnimatedContent(
                targetState = isSelectedFirst,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clip(shape),
                transitionSpec = {
                    slideInHorizontally(
                        animationSpec = spring(
                            dampingRatio = 0.5f,
                            stiffness = 1500f,
                            visibilityThreshold = null
                        ),
                        initialOffsetX = ::secondInOffset,
                    ) togetherWith slideOutHorizontally(
                        targetOffsetX = ::secondOutOffset,
                    ) + fadeOut()
                },
                label = "Switcher change anim 2"
            ) { isFirst ->
                Spacer(modifier = (if (!isFirst) selectedModifier else Modifier).fillMaxSize())
            }
        }
        // fillMaxSize: this Row and its halves take the switcher's full height.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The click handler does not compare with the current state, so tapping the already
            // selected half still restarts the delayed callback.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickableWithLightRipple(
                        shape = shape,
                        onClick = {
                            isSelectedFirst = true
                            onSelectedCallbackJob?.cancel()
                            onSelectedCallbackJob = scope.launch {
                                // Lets the highlight animation play before the caller reacts; a
                                // tap on either half within these 250ms cancels this job, so taps
                                // at 0ms and 100ms yield only the second tap's callback at about
                                // 350ms.
                                delay(250)
                                onSelectionChanged.invoke(true)
                            }
                        }),
                contentAlignment = Alignment.Center
            ) { firstContent(isSelectedFirst) }
            // Same flow as the first box but stores and reports false, and secondContent gets the
            // inverted flag.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickableWithLightRipple(
                        shape = shape,
                        onClick = {
                            isSelectedFirst = false
                            onSelectedCallbackJob?.cancel()
                            onSelectedCallbackJob = scope.launch {
                                delay(250)
                                onSelectionChanged.invoke(false)
                            }
                        }),
                contentAlignment = Alignment.Center
            ) { secondContent(!isSelectedFirst) }
        }
    }
}
