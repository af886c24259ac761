/*
 * Reports changes of the snapped item in a RecyclerView. It checks only when scrolling settles to
 * idle, and passes the new and previous positions to the callback.
 */
package com.valvorix.common.common_ui.presentation.listeners

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class SnapPositionScrollListener(
    private val snapHelper: SnapHelper,
    private val snapPositionChangeListener: (newSnapPosition: Int, oldSnapPosition: Int) -> Unit
) : RecyclerView.OnScrollListener() {

    /**
     * Starts as NO_POSITION, so the first idle check that finds a snap view reports NO_POSITION as
     * the old position.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    private fun checkSnapPosition(recyclerView: RecyclerView) {
        val snapPosition = snapHelper.getSnapPosition(recyclerView)
        // Also fires when the snap view disappears, with NO_POSITION as the new position.
        if (this.snapPosition != snapPosition) {
            snapPositionChangeListener.invoke(snapPosition, this.snapPosition)
            this.snapPosition = snapPosition
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> checkSnapPosition(recyclerView)
        }
    }
}
