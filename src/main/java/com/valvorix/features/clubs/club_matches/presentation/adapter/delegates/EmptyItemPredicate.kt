/*
 * Routes a list entry to the EmptyItem delegate by type alone; the items list and position
 * arguments are never consulted.
 */
package com.valvorix.features.clubs.club_matches.presentation.adapter.delegates

import com.valvorix.features.clubs.club_matches.presentation.models.EmptyItem

internal object EmptyItemPredicate: (item: Any, items: List<Any>, position: Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is EmptyItem
    }
}
