/*
 * Matches only LoaderItem instances; the list and position arguments are ignored.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.LoaderItem

internal class LoaderMatcher {

    fun isMatchingItem(item: Any?, items: List<*>, position: Int): Boolean = item is LoaderItem
}
