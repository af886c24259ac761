/*
 * Delegate for the matches filter panel: shows the current filter title on a button and opens a
 * dropdown of the available filters when it is tapped. Choosing a dropdown entry passes the
 * matching MatchesFilterItem to onFilterSelected.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.MatchesFilterPanelBinding
import com.valvorix.common.common_ui.presentation.dropdown.DefaultStringDropdown
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterItem
import com.valvorix.common.common_ui.presentation.ui_model.matches.MatchesFilterSelectorUIModel

object CommonMatchesFilterSelectorsDelegates {

    fun matchesFilterPanel(
        onFilterSelected: (MatchesFilterItem) -> Unit
    ) = adapterDelegateViewBinding<MatchesFilterSelectorUIModel, Any, MatchesFilterPanelBinding>(
        viewBinding = { inflater, parent ->
            MatchesFilterPanelBinding.inflate(inflater, parent, false)
        }
    ) {
        // Runs on every bind, so the title and the click listener always reflect the item now
        // bound to this holder.
        bind {
            binding.filterButton.text = item.title

            // Replacing the listener on each bind stops a recycled holder from opening the
            // previous item's filters.
            binding.filterButton.setOnClickListener { view ->

                DefaultStringDropdown().showWithConfig(
                    anchorView = view,
                    config = DefaultStringDropdown.Config(
                        items = item.availableFilters.map { it.text },
                        verticalOffsetDp = 120,
                    ),
                    onPositionClick = {
                        onFilterSelected(item.availableFilters[it])
                    },
                    onDismiss = {},
                )
            }
        }
    }
}
