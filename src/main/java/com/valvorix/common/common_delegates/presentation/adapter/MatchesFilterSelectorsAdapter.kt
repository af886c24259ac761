package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchesFilterSelectorsDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem

/**
 * A single filter-panel delegate with asynchronous diffing. The selected filter item is passed
 * on.
 */
class MatchesFilterSelectorsAdapter(
    onFilterSelected: (filter: MatchesFilterItem) -> Unit
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager<List<Any>>(
        CommonMatchesFilterSelectorsDelegates.matchesFilterPanel(onFilterSelected)
    )
)
