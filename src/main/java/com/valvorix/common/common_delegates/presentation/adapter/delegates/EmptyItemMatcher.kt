/*
 * Singleton predicate that decides item type for an adapter delegate.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.valvorix.common.common_models.domain.EmptyItem

/**
 * Matches list items of type [EmptyItem].
 */
object EmptyItemMatcher : (Any?, List<*>, Int) -> Boolean {
    /**
     * The list and position are ignored, and a null item gives false.
     */
    override fun invoke(item: Any?, list: List<*>, position: Int): Boolean =
        item is EmptyItem
}
