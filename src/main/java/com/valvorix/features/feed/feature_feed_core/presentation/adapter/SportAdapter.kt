/*
 * Shows a fixed list of sports through two delegates that split items by whether their id equals
 * selectedSportId. The selected sport gets its own row layout and no click handler.
 */
package com.valvorix.features.feed.feature_feed_core.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_models.domain.SportModel
import com.valvorix.features.feed.feature_feed_core.presentation.adapter.delegates.SportDelegates

class SportAdapter(
    selectedSportId: String,
    changeSelectedSport: (SportModel) -> Unit,
    sports: List<SportModel>
) :
    ListDelegationAdapter<List<SportModel>>(
        AdapterDelegatesManager(
            SportDelegates.selectedSportDelegate(selectedSportId),
            SportDelegates.sportDelegate(selectedSportId, changeSelectedSport)
        )
    ) {
    /**
     * Items are assigned once, before createSportBottomSheet attaches the adapter to its
     * RecyclerView.
     */
    init {
        items = sports
    }
}
