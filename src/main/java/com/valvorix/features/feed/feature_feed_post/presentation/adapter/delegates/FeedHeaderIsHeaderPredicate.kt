/*
 * Decides whether a list entry should be drawn as the feed header.
 */
package com.valvorix.features.feed.feature_feed_post.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.FeedHeaderItem

class FeedHeaderIsHeaderPredicate : (Any?, List<Any>, Int) -> Boolean {
    override fun invoke(item: Any?, items: List<Any>, position: Int): Boolean {
        // Only the item's type matters; the list and position are ignored, and a null item yields
        // false.
        return item?.isFeedHeaderItem() == true
    }

    private fun Any.isFeedHeaderItem() = this is FeedHeaderItem
}
