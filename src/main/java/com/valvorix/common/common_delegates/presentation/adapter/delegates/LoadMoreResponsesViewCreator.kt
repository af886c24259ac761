/*
 * Inflates the layout with the parent's context, leaving it unattached so the RecyclerView can add
 * it later.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object LoadMoreResponsesViewCreator {

    fun createView(parent: ViewGroup, layoutRes: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}
