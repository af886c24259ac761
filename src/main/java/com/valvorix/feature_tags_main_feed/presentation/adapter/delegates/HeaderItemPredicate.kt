/*
 * Tests feed items for the header row: an item matches only when it is a HeaderModel.
 */
package com.valvorix.feature_tags_main_feed.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.HeaderModel

internal class HeaderItemPredicate : (Any?, List<BaseModel>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<BaseModel>, position: Int): Boolean =
        isHeaderItem(item, items, position)

    /**
     * The list and position are never read, so a null item simply gives false.
     */
    fun isHeaderItem(
        item: Any?,
        items: List<BaseModel>,
        position: Int
    ) = item is HeaderModel

}
