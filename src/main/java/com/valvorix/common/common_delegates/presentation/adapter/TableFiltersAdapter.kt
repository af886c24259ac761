/*
 * Asynchronously diffed adapter for table filter options. Choosing an option passes that
 * TableFilterOption to itemSelected, and ItemDiffCallback decides which rows changed.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTableFiltersDelegate
import com.valvorix.common.common_ui.presentation.ItemDiffCallback
import com.valvorix.common.common_ui.presentation.ui_model.table.TableFilterOption

class TableFiltersAdapter(
    itemSelected: (TableFilterOption) -> Unit,
) : AsyncListDifferDelegationAdapter<Any>(
    ItemDiffCallback(),
    AdapterDelegatesManager<List<Any>>(
        CommonTableFiltersDelegate.filterSelector(itemSelected)
    )
)
