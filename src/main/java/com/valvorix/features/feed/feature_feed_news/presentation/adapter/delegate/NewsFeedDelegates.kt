package com.valvorix.features.feed.feature_feed_news.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.R as DelegatesR
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.FeedHeaderItem
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.features.feed.feature_feed_news.databinding.FeedHeaderBinding

internal object NewsFeedDelegates {
    /** The feed's title row: the item's title, or the main title when it has none. */
    fun feedHeader() = adapterDelegateViewBinding<FeedHeaderItem, BaseModel, FeedHeaderBinding>(
        viewBinding = FeedHeaderBindingFactory,
        on = FeedHeaderPredicate(),
        layoutInflater = FeedHeaderInflater,
        block = FeedHeaderConfig,
    )

    /** A placeholder row while a page loads. */
    fun newsLoader() = adapterDelegate<LoaderItem, BaseModel>(
        layout = DelegatesR.layout.item_loader,
        on = NewsLoaderPredicate(),
        layoutInflater = NewsLoaderInflater,
        block = NewsLoaderConfig,
    )
}
