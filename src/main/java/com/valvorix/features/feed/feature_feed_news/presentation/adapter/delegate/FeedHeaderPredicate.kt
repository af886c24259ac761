/*
 * Decides whether an adapter item is a feed header by its type alone; the list and position are
 * not used.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.adapter.delegate

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.FeedHeaderItem

internal class FeedHeaderPredicate : (Any, List<BaseModel>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<BaseModel>, position: Int) = item is FeedHeaderItem
}
