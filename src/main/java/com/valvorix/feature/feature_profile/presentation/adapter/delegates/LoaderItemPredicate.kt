/*
 * Matches a list entry to the loader row by its type alone; the list and position arguments never
 * affect the result.
 */
package com.valvorix.feature.feature_profile.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.LoaderItem

internal class LoaderItemPredicate : (
    Any, List<Any>, Int,
) -> Boolean {
    override fun invoke(
        item: Any, items: List<Any>, position: Int,
    ): Boolean = item is LoaderItem
}
