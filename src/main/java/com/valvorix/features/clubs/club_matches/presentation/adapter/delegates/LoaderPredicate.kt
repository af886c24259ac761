/*
 * Matches LoaderItem entries to the loader delegate by type alone, whatever the position or the
 * rest of the list.
 */
package com.valvorix.features.clubs.club_matches.presentation.adapter.delegates

import com.valvorix.features.clubs.club_matches.presentation.models.LoaderItem

internal object LoaderPredicate: (item: Any, items: List<Any>, position: Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is LoaderItem
    }

}
