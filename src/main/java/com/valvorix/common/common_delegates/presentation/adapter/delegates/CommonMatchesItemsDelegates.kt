/*
 * Builds view-binding adapter delegates for a list of mixed Any items: a group header, a load-more
 * button and a filter panel. Each factory pairs one model type with its layout binding. The outer
 * block runs once for each view holder created, while the bind block runs on every rebind with the
 * current item. Callbacks passed to a factory are captured by each holder it creates.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ItemsGroupHeaderBinding
import com.valvorix.common.common_delegates.databinding.LoadMoreButtonBinding
import com.valvorix.common.common_delegates.databinding.MatchesFilterPanelBinding
import com.valvorix.common.common_delegates.presentation.adapter.MatchesFilterSelectorsAdapter
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.ui_model.BackgroundMainType
import com.valvorix.common.common_models.domain.LoadMoreItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesHeaderUIModel
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesSelectorUIModel

object CommonMatchesItemsDelegates {

    fun itemsGroupHeader() = adapterDelegateViewBinding<MatchesHeaderUIModel, Any, ItemsGroupHeaderBinding>(
        { inflater, parent -> ItemsGroupHeaderBinding.inflate(inflater, parent, false) }
    ) {
        bind {
            with(binding) {
                headerMainText.text = item.title
                // Only the four listed types set a drawable, so any other value leaves the
                // background the recycled view already had.
                when (item.backgroundMainType) {
                    // TOP_ROUNDED gets its own drawable, and the other three types share a single
                    // one.
                    BackgroundMainType.TOP_ROUNDED -> container.setBackgroundResource(R.drawable.x)
                    BackgroundMainType.BOTTOM_ROUNDED,
                    BackgroundMainType.ROUNDED,
                    BackgroundMainType.FLAT -> container.setBackgroundResource(R.drawable.t)
                    else -> Unit
                }
            }
        }
    }

    fun loadMoreButton(
        loadMoreListener: () -> Unit
    ) = adapterDelegateViewBinding<LoadMoreItem, Any, LoadMoreButtonBinding>(
        { inflater, parent -> LoadMoreButtonBinding.inflate(inflater, parent, false) }
    ) {
        // The listener is attached once when the holder is created, not in bind, so rebinding
        // never registers it again; the item itself is never read.
        binding.button.setOnClickListener { loadMoreListener() }
    }

    fun matchesFilterPanel(onFilterSelected: (MatchesFilterItem) -> Unit) =
        adapterDelegateViewBinding<MatchesSelectorUIModel, Any, MatchesFilterPanelBinding>(
            { inflater, parent -> MatchesFilterPanelBinding.inflate(inflater, parent, false) }
        ) {
            with (binding) {
                // Each panel holder creates its own inner adapter once, and bind finds it again
                // through the cast below.
                matchesFilterItems.adapter = MatchesFilterSelectorsAdapter(onFilterSelected)
                // With no item animator, the changes from later setItems calls appear without
                // change animations.
                matchesFilterItems.itemAnimator = null
            }

            // Null selector entries are dropped before the list is handed over, and the call is
            // skipped if the adapter is not a MatchesFilterSelectorsAdapter.
            bind {
                (binding.matchesFilterItems.adapter as? MatchesFilterSelectorsAdapter)?.setItems(
                    item.selectorItems.filterNotNull()
                )
            }
        }
}
