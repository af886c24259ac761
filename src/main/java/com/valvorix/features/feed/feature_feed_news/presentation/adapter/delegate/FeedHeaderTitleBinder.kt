/*
 * Sets the feed header's title on each bind, using the item's own title or the supplied fallback.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.FeedHeaderItem
import com.valvorix.features.feed.feature_feed_news.databinding.FeedHeaderBinding

internal class FeedHeaderTitleBinder(
    private val dsl: AdapterDelegateViewBindingViewHolder<*, *>,
    private val mainTitle: String,
) :  (List<kotlin.Any>) -> Unit {
    override fun invoke(payloads: List<kotlin.Any>) {
        // Assumes the holder was made with a feed header binding and item; any other pairing
        // throws ClassCastException.
        val binding = dsl.binding as FeedHeaderBinding
        (dsl.item as FeedHeaderItem).run {
            // An empty header type falls back to the main title
            binding.title.text = when {
                // Example: title "" shows mainTitle, while title "Sports" shows "Sports".
                title.isNotEmpty() -> title
                else -> mainTitle
            }
        }
    }
}
