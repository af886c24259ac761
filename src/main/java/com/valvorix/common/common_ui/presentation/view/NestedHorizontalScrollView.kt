/*
 * A horizontal scroll view meant to sit inside a parent that also scrolls. It decides, gesture by
 * gesture, which of the two handles the movement. Touch events from both the intercept path and
 * the touch path are fed to a gesture detector. On ACTION_DOWN the parent is told not to
 * intercept, and onScroll then keeps or releases that hold. Both overrides still defer to
 * HorizontalScrollView for the actual scrolling.
 */
package com.valvorix.common.common_ui.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.widget.HorizontalScrollView
import androidx.core.view.GestureDetectorCompat
import kotlin.math.abs

class NestedHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    private val gestureDetector = GestureDetectorCompat(context, createGestureListener())

    private fun createGestureListener() = object : GestureDetector.SimpleOnGestureListener() {
        // distanceX is the previous x minus the current x, so a positive value means the finger
        // moved left and the content should scroll right.
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            when {
                // With distanceX 10 and distanceY 3 the horizontal branch runs, and if the content
                // is already at its right end the gesture is released to the parent.
                abs(distanceX) > abs(distanceY) -> when {
                    distanceX > 0 && canScrollRight() -> {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                    distanceX < 0 && canScrollLeft() -> {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                    else -> {
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
                else -> parent.requestDisallowInterceptTouchEvent(false)
            }

            // Both callers discard the detector's result, so this return value does not change how
            // events are handled.
            return false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Once this view intercepts, later events arrive only at onTouchEvent, so the detector is
        // fed from both paths to see the whole gesture.
        gestureDetector.onTouchEvent(ev)
        // A new gesture is first claimed from the parent. onScroll hands it back when the swipe is
        // mostly vertical or this direction can't scroll further.
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) parent.requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        gestureDetector.onTouchEvent(ev)
        return super.onTouchEvent(ev)
    }

    /**
     * Direction 1 checks scrolling toward the right and -1 toward the left.
     */
    private fun canScrollRight() = canScrollHorizontally(1)
    private fun canScrollLeft() = canScrollHorizontally(-1)
}
