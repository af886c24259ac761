/*
 * Makes a nested horizontal scroller or anchored drag keep its gesture while it can still move in
 * the finger's direction, and hand the gesture back to the enclosing Android view when it cannot.
 * Each public extension passes its state to the private overload of the same name, picked by the
 * state's type. Each overload watches pointer events from the host view and calls
 * requestDisallowInterceptTouchEvent on that view's parent. It also writes the same decision into
 * the caller's MutableState<Boolean>, so composables that read the flag see the latest choice.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package com.valvorix.common.common_ui.presentation.compose.extensions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import com.valvorix.common.common_ui.presentation.ui_model.compose_model.DragAnchors
import com.valvorix.common.common_utils.logger.Logger

/**
 * Entry for plain scroll containers; only the ScrollState type decides which private overload
 * runs.
 */
fun Modifier.interceptParentHorizontalScroll(
    state: ScrollState,
    enabledScrollState: MutableState<Boolean>
): Modifier {
    return interceptParentHorizontalScrollInternal(state, enabledScrollState)
}

/**
 * Entry for the anchored drag menu; the anchor-based overload runs here instead of the
 * scroll-limit checks.
 */
fun Modifier.interceptParentHorizontalDrag(
    state: AnchoredDraggableState<DragAnchors>,
    enabledDragState: MutableState<Boolean>
): Modifier {
    return interceptParentHorizontalScrollInternal(state, enabledDragState)
}

/**
 * Entry for lazy lists; the LazyListState overload uses canScrollBackward and canScrollForward,
 * which work the same way as in the ScrollState overload.
 */
fun Modifier.interceptParentHorizontalLazyScroll(
    state: LazyListState,
    enabledScrollState: MutableState<Boolean>
): Modifier {
    return interceptParentHorizontalScrollInternal(state, enabledScrollState)
}

// Keeps the parent view from intercepting touches while the horizontal content can still move
// in the direction of the gesture; the result is also published to the given state.
private fun Modifier.interceptParentHorizontalScrollInternal(
    state: ScrollState,
    enabledScrollState: MutableState<Boolean>
): Modifier = composed {
    // composed is needed because LocalView can only be read in a composable context; its parent is
    // the Android view that holds the whole Compose hierarchy, not a parent composable.
    val localView = LocalView.current
    return@composed this.then(
        Modifier.pointerInput("ScrollDetector") {
            // The inner while loop never breaks, so this first gesture's block keeps handling
            // every later event until the modifier leaves composition.
            awaitEachGesture {
                // The Initial pass sees each event before child composables do, so the parent is
                // blocked or released before the scrollable reacts to the move, and nothing is
                // consumed here.
                var event = awaitPointerEvent(pass = PointerEventPass.Initial)
                while (true) {
                    Logger.logDebug("scroll state: ${event.type}")
                    if (event.type == PointerEventType.Press ||
                        event.type == PointerEventType.Release
                    ) {
                        // On both press and release the parent is blocked by default, so it cannot
                        // take the touch before the first move has been checked.
                        localView.parent.requestDisallowInterceptTouchEvent(true)
                        enabledScrollState.value = true
                    } else if (event.type == PointerEventType.Move) {
                        // Only the last pointer change is checked; an event with no changes leaves
                        // the flag as it was.
                        val currentPosition = event.changes.lastOrNull()
                        if (currentPosition != null) {
                            // Despite its name, deltaX holds the current absolute x, and it is
                            // compared with the previous x.
                            val deltaX = currentPosition.position.x
                            val previousX = currentPosition.previousPosition.x
                            when {
                                // Example: previousX 100 and deltaX 120 mean the finger moved
                                // right; if the content can still scroll back toward its start, it
                                // keeps the gesture.
                                deltaX > previousX && state.canScrollBackward -> {
                                    localView.parent.requestDisallowInterceptTouchEvent(true)
                                    enabledScrollState.value = true
                                }
                                // A leftward move keeps the gesture only while more content lies
                                // ahead.
                                deltaX < previousX && state.canScrollForward -> {
                                    localView.parent.requestDisallowInterceptTouchEvent(true)
                                    enabledScrollState.value = true
                                }
                                else -> {
                                    // This also covers moves with no horizontal change, such as a
                                    // purely vertical drag, so the parent may take those over.
                                    localView.parent.requestDisallowInterceptTouchEvent(false)
                                    enabledScrollState.value = false
                                }
                            }
                        }
                    }
                    // Each event is awaited on the Initial pass again, so every step of the
                    // gesture is checked before the children see it.
                    event = awaitPointerEvent(pass = PointerEventPass.Initial)
                }
            }
        }
    )
}

// Same as above, but the direction check uses the current anchor of the draggable menu.
private fun Modifier.interceptParentHorizontalScrollInternal(
    state: AnchoredDraggableState<DragAnchors>,
    enabledDragState: MutableState<Boolean>
): Modifier = composed {
    val localView = LocalView.current
    return@composed this.then(
        Modifier.pointerInput("ScrollDetector") {
            awaitEachGesture {
                var event = awaitPointerEvent(pass = PointerEventPass.Initial)
                while (true) {
                    Logger.logDebug("scroll state: ${event.type}")
                    if (event.type == PointerEventType.Press ||
                        event.type == PointerEventType.Release
                    ) {
                        localView.parent.requestDisallowInterceptTouchEvent(true)
                        enabledDragState.value = true
                    } else if (event.type == PointerEventType.Move) {
                        val currentPosition = event.changes.lastOrNull()
                        if (currentPosition != null) {
                            val deltaX = currentPosition.position.x
                            val previousX = currentPosition.previousPosition.x
                            when {
                                // A rightward move stays with the menu unless it already rests at
                                // MENU_OPENED.
                                deltaX > previousX && state.currentValue != DragAnchors.MENU_OPENED -> {
                                    localView.parent.requestDisallowInterceptTouchEvent(true)
                                    enabledDragState.value = true
                                }
                                // A leftward move stays with the menu unless it already rests at
                                // DEFAULT.
                                deltaX < previousX && state.currentValue != DragAnchors.DEFAULT -> {
                                    localView.parent.requestDisallowInterceptTouchEvent(true)
                                    enabledDragState.value = true
                                }
                                else -> {
                                    // When the menu is already at the anchor the move points
                                    // toward, or the move has no horizontal part, the parent may
                                    // intercept.
                                    localView.parent.requestDisallowInterceptTouchEvent(false)
                                    enabledDragState.value = false
                                }
                            }
                        }
                    }
                    event = awaitPointerEvent(pass = PointerEventPass.Initial)
                }
            }
        }
    )
}

// Same as the ScrollState variant, for lazy lists.
private fun Modifier.interceptParentHorizontalScrollInternal(
    state: LazyListState,
    enabledScrollState: MutableState<Boolean>
): Modifier = composed {
    val localView = LocalView.current
    return@composed this.then(
        Modifier.pointerInput("ScrollDetector") {
            awaitEachGesture {
                var event = awaitPointerEvent(pass = PointerEventPass.Initial)
                while (true) {
                    Logger.logDebug("scroll state: ${event.type}")
                    if (event.type == PointerEventType.Press ||
                        event.type == PointerEventType.Release
                    ) {
                        localView.parent.requestDisallowInterceptTouchEvent(true)
                        enabledScrollState.value = true
                    } else if (event.type == PointerEventType.Move) {
                        val currentPosition = event.changes.lastOrNull()
                        if (currentPosition != null) {
                            val deltaX = currentPosition.position.x
                            val previousX = currentPosition.previousPosition.x
                            when {
                                // Example: if the list is scrolled to its first item,
                                // canScrollBackward is false, so a rightward move falls through to
                                // the else branch and the parent gets the touch.
                                deltaX > previousX && state.canScrollBackward -> {
                                    localView.parent.requestDisallowInterceptTouchEvent(true)
                                    enabledScrollState.value = true
                                }
                                deltaX < previousX && state.canScrollForward -> {
                                    localView.parent.requestDisallowInterceptTouchEvent(true)
                                    enabledScrollState.value = true
                                }
                                else -> {
                                    // A clear flag here tells readers of the state that the outer
                                    // container now owns the gesture.
                                    localView.parent.requestDisallowInterceptTouchEvent(false)
                                    enabledScrollState.value = false
                                }
                            }
                        }
                    }
                    event = awaitPointerEvent(pass = PointerEventPass.Initial)
                }
            }
        }
    )
}
