/*
 * Inflates the feed header layout for a new row, using the parent only for layout parameters.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.adapter.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.features.feed.feature_feed_posts.databinding.FeedHeaderBinding

internal object FeedHeaderInflate :
    (LayoutInflater, ViewGroup) -> FeedHeaderBinding {

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself; the parent still
     * supplies layout params.
     */
    override fun invoke(inflater: LayoutInflater, root: ViewGroup) =
        FeedHeaderBinding.inflate(inflater, root, false)
}
