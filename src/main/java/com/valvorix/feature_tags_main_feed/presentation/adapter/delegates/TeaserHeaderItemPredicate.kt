/*
 * Predicate for teaser header rows. invoke forwards to isApplicable, so a delegate using it never
 * claims a row, whatever the list or position.
 */
package com.valvorix.feature_tags_main_feed.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.BaseModel

internal class TeaserHeaderItemPredicate : (Any?, List<BaseModel>, Int) -> Boolean {

    override fun invoke(item: Any?, items: List<BaseModel>, position: Int): Boolean =
        isApplicable(item, items, position)

    // Matches no item.
    fun isApplicable(
        item: Any?,
        items: List<BaseModel>,
        position: Int,
    ): Boolean = false

}
