package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.ItemCommonTableFiltersBinding
import com.valvorix.common.common_ui.presentation.dropdown.DefaultStringDropdown
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterOption
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFiltersUIModel

object CommonTableFiltersDelegate {

    fun filterSelector(
        itemSelected: (TableFilterOption) -> Unit,
    ): AdapterDelegate<List<Any>> {
        return adapterDelegateViewBinding<TableFiltersUIModel, Any, ItemCommonTableFiltersBinding>(
            { inflater, parent -> ItemCommonTableFiltersBinding.inflate(inflater, parent, false) },
        ) {
            bind {
                // The root view itself shows the selected filter's name.
                binding.root.text = item.selectedItem
                // The click listener is set again on each bind, so a tap always reads the current
                // item. The dropdown returns an index into item.itemNames that is used on item.items,
                // so both lists must be in the same order.
                binding.root.setOnClickListener { view ->
                    DefaultStringDropdown()
                        .show(view, 120, item.itemNames) { filterId: Int ->
                            val filter = item.items[filterId]
                            // Only report a change when a different filter is picked
                            if (filter.name != item.selectedItem) {
                                itemSelected(filter)
                            }
                        }
                }
            }
        }
    }
}
