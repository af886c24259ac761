/*
 * Compose layout helpers for the app's cards and tables: shapes and backgrounds chosen by
 * BackgroundMainType, table borders, size and scroll state, and lifecycle callbacks. Several are
 * thin names over modifiers defined elsewhere that pass fixed arguments, such as a Hairline stroke
 * or percent 0. recordScrollState and the lifecycle helpers work through effects, so they must run
 * inside composition and keep their work across recompositions.
 */
package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.valvorix.common.common_models.domain.line_up.TableItemOrderType
import com.valvorix.common.common_ui.presentation.compose.getColor
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_ui.presentation.ui_model.table.BorderDrawItemType
import compose.AppColors

/** The 12.dp card shape of a main background type. */
fun BackgroundMainType.toShape(): Shape = when (this) {
    // Only the corners the type names are rounded, and FLAT has none. So TOP_ROUNDED, FLAT and
    // BOTTOM_ROUNDED items stacked in order join into one card.
    BackgroundMainType.ROUNDED -> RoundedCornerShape(12.dp)
    BackgroundMainType.TOP_ROUNDED -> RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
    BackgroundMainType.BOTTOM_ROUNDED -> RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
    BackgroundMainType.FLAT -> RectangleShape
}

fun Modifier.mainBackground(type: BackgroundMainType = BackgroundMainType.ROUNDED): Modifier =
    applyMainBackground(type)

fun Modifier.applyBackgroundMain(type: BackgroundMainType): Modifier = applyMainBackground(type)

/** Table rows sit on the surface colour, shaped like the card they belong to. */
fun Modifier.tableBackground(type: BackgroundMainType): Modifier = composed {
    // composed lets the theme colour be read when the modifier is applied in composition.
    background(AppColors.surface.getColor(), type.toShape())
}

fun Modifier.tableBorder(itemType: BorderDrawItemType, color: Color): Modifier =
    drawBorder(itemType = itemType, color = color, strokeWidth = Dp.Hairline)

/**
 * Rows always pass percent 0, while tableSectionBorder forwards its caller's value unchanged.
 */
fun Modifier.tableRowBorder(strokeWidth: Dp, color: Color, order: TableItemOrderType): Modifier =
    drawTableBorder(strokeWidth = strokeWidth, color = color, tableItem = order, percent = 0)

fun Modifier.tableSectionBorder(strokeWidth: Dp, color: Color, order: TableItemOrderType, percent: Int): Modifier =
    drawTableBorder(strokeWidth = strokeWidth, color = color, tableItem = order, percent = percent)

/** Keeps a nested horizontal scroll from being taken by the parent while it can still move. */
fun Modifier.nestedHorizontalScroll(scrollState: ScrollState, enabled: MutableState<Boolean>): Modifier =
    interceptParentHorizontalScroll(scrollState, enabled)

/**
 * Starts at IntSize.Zero, so readers see 0 by 0 until a measured size is written into it.
 */
@Composable
fun rememberSizeState(): MutableState<IntSize> = remember { mutableStateOf(IntSize.Zero) }

fun Modifier.saveSizeTo(sizeState: MutableState<IntSize>): Modifier = saveSizeCalculatedToState(sizeState)

/**
 * Scrolls to the end on the first layout (while [initialScroll] is true), then leaves the
 * position to the user.
 */
fun Modifier.recordScrollState(scrollState: ScrollState, initialScroll: MutableState<Boolean>): Modifier = composed {
    // Keyed on maxValue, the effect restarts whenever the content's scroll range changes. A range
    // of 0 means there is nothing to scroll yet, so it waits. When the range becomes, say, 640, it
    // scrolls to 640 and clears the flag, so later growth of the content no longer moves the
    // position.
    LaunchedEffect(scrollState.maxValue) {
        if (initialScroll.value && scrollState.maxValue > 0) {
            scrollState.scrollTo(scrollState.maxValue)
            initialScroll.value = false
        }
    }
    // The modifier itself is returned unchanged; the effect is its only work.
    this
}

@Composable
private fun OnLifecycleEvent(event: Lifecycle.Event, action: () -> Unit) {
    val owner = LocalLifecycleOwner.current
    // rememberUpdatedState lets the observer call the newest action without being registered again
    // on every recomposition.
    val current = rememberUpdatedState(action)
    // Keyed on the owner, so a new owner gets a fresh observer and the old one is removed on
    // dispose. An owner already past the event still delivers it once when the observer is added,
    // because the lifecycle replays the steps up to its current state.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, e -> if (e == event) current.value() }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}

/** Runs [action] each time the screen's lifecycle reaches ON_START. */
@Composable
fun onStart(action: () -> Unit) = OnLifecycleEvent(Lifecycle.Event.ON_START, action)

/** Runs [action] each time the screen's lifecycle reaches ON_STOP. */
@Composable
fun onStop(action: () -> Unit) = OnLifecycleEvent(Lifecycle.Event.ON_STOP, action)
