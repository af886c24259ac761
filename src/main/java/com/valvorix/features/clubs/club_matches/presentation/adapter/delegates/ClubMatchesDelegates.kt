package com.valvorix.features.clubs.club_matches.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.features.clubs.club_matches.R
import com.valvorix.features.clubs.club_matches.presentation.models.ClubMatchesHorizontalDividerUIModel
import com.valvorix.features.clubs.club_matches.presentation.models.EmptyItem
import com.valvorix.features.clubs.club_matches.presentation.models.LoaderItem

/**
 * The Matches tab's own rows: the divider under the filters, the empty state and the loader at the
 * head of the list. They show no data, so they bind nothing.
 */
internal object ClubMatchesDelegates {

    fun filtersDelegate() = adapterDelegate<ClubMatchesHorizontalDividerUIModel, Any>(R.layout.club_matches_divider) { }

    fun emptyStateDelegate() = adapterDelegate<EmptyItem, Any>(R.layout.item_empty) { }

    fun headerTitleDelegate() = adapterDelegate<LoaderItem, Any>(R.layout.item_loader) { }
}
