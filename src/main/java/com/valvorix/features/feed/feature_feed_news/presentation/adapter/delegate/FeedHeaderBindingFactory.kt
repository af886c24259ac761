/*
 * Inflates the feed header binding for a given parent view.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.feed.feature_feed_news.databinding.FeedHeaderBinding

internal object FeedHeaderBindingFactory :  (LayoutInflater, ViewGroup) -> FeedHeaderBinding {

    /**
     * Passes false because RecyclerView attaches the row itself; the parent only supplies the
     * layout params.
     */
    override fun invoke(inflater: LayoutInflater, root: ViewGroup) =
        FeedHeaderBinding.inflate(inflater, root, false)

}
