package com.valvorix.features.feed.feature_feed_post.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_models.domain.FeedHeaderItem
import com.valvorix.features.feed.feature_feed_posts.databinding.FeedHeaderBinding

internal object PostsFeedDelegates {
    /** The feed's title row: the item's title, or the main feed title when it has none. */
    fun feedHeader() = adapterDelegateViewBinding<FeedHeaderItem, Any, FeedHeaderBinding>(
        viewBinding = FeedHeaderInflate,
        on = FeedHeaderIsHeaderPredicate(),
        layoutInflater = FeedHeaderInflaterProvider,
        block = FeedHeaderBinder,
    )
}
