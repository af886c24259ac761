package com.valvorix.features.feed.feature_feed_post.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.FeedHeaderItem
import com.valvorix.features.feed.feature_feed_posts.databinding.FeedHeaderBinding

internal class FeedHeaderTitleBinder(
    private val dsl: AdapterDelegateViewBindingViewHolder<*, *>,
    private val mainTitle: String
) : (List<Any>) -> Unit {
    /**
     * Payloads are ignored, so every bind rewrites the title. Both casts throw if this binder is
     * paired with another binding or item type.
     */
    override fun invoke(payloads: List<Any>) {
        // Falls back to the main title when the item has no title of its own
        (dsl.binding as FeedHeaderBinding).title.text = (dsl.item as FeedHeaderItem).title.ifEmpty {
            mainTitle
        }
    }
}
