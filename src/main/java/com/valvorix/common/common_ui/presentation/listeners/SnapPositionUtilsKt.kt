/*
 * Returns the adapter position of the view the SnapHelper would snap to, or NO_POSITION when there
 * is no layout manager or no snap view.
 */
package com.valvorix.common.common_ui.presentation.listeners

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    return recyclerView.layoutManager?.let { layoutManager ->
        findSnapView(layoutManager)?.let(layoutManager::getPosition)
    } ?: RecyclerView.NO_POSITION
}
