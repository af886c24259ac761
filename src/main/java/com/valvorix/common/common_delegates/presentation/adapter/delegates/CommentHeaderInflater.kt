/*
 * Creates a header view by inflating layoutId with the parent's context; attachToRoot is false, so
 * the adapter attaches the view itself.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object CommentHeaderInflater : (ViewGroup, Int) -> View {

    override fun invoke(parent: ViewGroup, layoutId: Int): View =
        LayoutInflater.from(
            parent.context
        ).inflate(layoutId, parent, false)

}
