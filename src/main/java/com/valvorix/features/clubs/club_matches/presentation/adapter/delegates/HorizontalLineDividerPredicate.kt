/*
 * Routes a list entry to the divider delegate when it is a ClubMatchesHorizontalDividerUIModel;
 * the items list and position arguments are not consulted.
 */
package com.valvorix.features.clubs.club_matches.presentation.adapter.delegates

import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesHorizontalDividerUIModel

internal object HorizontalLineDividerPredicate: (item: Any, items: List<Any>, position: Int) -> Boolean {
    override fun invoke(item: Any, items: List<Any>, position: Int): Boolean {
        return item is ClubMatchesHorizontalDividerUIModel
    }
}
