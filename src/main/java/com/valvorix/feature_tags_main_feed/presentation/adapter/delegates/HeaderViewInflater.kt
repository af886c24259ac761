/*
 * Inflates the given layout resource for a header row. attachToRoot is false because RecyclerView
 * adds the view itself.
 */
package com.valvorix.feature_tags_main_feed.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object HeaderViewInflater : (ViewGroup, Int) -> View {

    override fun invoke(parent: ViewGroup, layoutRes: Int): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return view
    }

}
