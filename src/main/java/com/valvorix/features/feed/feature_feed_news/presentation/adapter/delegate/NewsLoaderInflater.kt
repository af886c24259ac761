/*
 * Inflates a row layout by its resource id, sized against the parent view.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object NewsLoaderInflater :  (ViewGroup, Int) -> View {
    /**
     * Passes false so RecyclerView can attach the row itself.
     */
    override fun invoke(parent: ViewGroup, layoutId: Int) =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
}
