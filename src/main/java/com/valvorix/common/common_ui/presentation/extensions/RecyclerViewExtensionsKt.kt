/*
 * Scrolls a RecyclerView to a position, in one of two ways: a smooth scroll that is finished with
 * an instant jump after 250 ms, or a single smooth scroll with a chosen snap preference.
 */
package com.valvorix.common.common_ui.presentation.extensions

import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.fastSmoothScrollToPosition(
    position: Int,
) {
    smoothScrollToPosition(position)

    val runnable =
        Runnable {
            scrollNow(position)
        }

    // If the smooth scroll hasn't arrived after 250 ms, scrollToPosition jumps straight to the
    // position.
    postDelayed(runnable, 250)

    handleAttachedListener(runnable)
}

private fun RecyclerView.handleAttachedListener(runnable: Runnable) {
    when {
        // A view that is off the window drops the jump at once, and an attached view drops it when
        // it is detached.
        !isAttachedToWindow ->
            removeCallbacks(runnable)
        else ->
            addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View) {
                        // do nothing
                    }

                    override fun onViewDetachedFromWindow(view: View) {
                        removeOnAttachStateChangeListener(this)
                        removeCallbacks(runnable)
                    }
                },
            )
    }
}

private fun RecyclerView.scrollNow(position: Int) {
    scrollToPosition(position)
}

fun RecyclerView.smoothScrollWithDuration(
    position: Int,
    duration: Int = LinearSmoothScroller.SNAP_TO_START,
) {
    // The duration value is returned as both snap preferences, so it sets where the item lands,
    // with SNAP_TO_START by default; a null layoutManager scrolls nothing.
    val smoothScroller =
        object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return duration
            }

            override fun getHorizontalSnapPreference(): Int {
                return duration
            }
        }
    smoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(smoothScroller)
}
