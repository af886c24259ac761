package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonMatchesFilterSelectorsDelegates
import com.valvorix.common.common_ui.presentation.ItemDiffCallback

/**
 * A single filter-panel delegate with asynchronous diffing. The selected filter is passed as a
 * string.
 */
class MatchesFilterSelectorsAdapter(
    onFilterSelected: (filter: String) -> Unit
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager<List<Any>>(
        CommonMatchesFilterSelectorsDelegates.matchesFilterPanel(onFilterSelected)
    )
)
