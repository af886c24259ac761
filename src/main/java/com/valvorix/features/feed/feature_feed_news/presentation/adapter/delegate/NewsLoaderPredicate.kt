/*
 * Matches loader items by type alone; the item list and the position are not used.
 */
package com.valvorix.features.feed.feature_feed_news.presentation.adapter.delegate

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.LoaderItem

internal class NewsLoaderPredicate : (Any, List<BaseModel>, Int) -> Boolean {
    override fun invoke(item: Any, items: List<BaseModel>, position: Int) = item is LoaderItem
}
