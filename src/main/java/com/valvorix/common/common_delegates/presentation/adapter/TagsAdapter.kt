/*
 * Tag buttons plus a share button in a plain ListDelegationAdapter. Row updates are computed here
 * with DiffUtil on the calling thread rather than by an async differ. setTags swaps the backing
 * list and then runs updateDiff, which sends the change notifications to this adapter.
 */
package com.valvorix.common.common_delegates.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.valvorix.common.common_models.domain.tags.ButtonModel
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonDelegates
import com.valvorix.common.common_delegates.presentation.adapter.delegates.CommonTagsDelegates
import com.valvorix.common.common_ui.presentation.ListDiffCallback

class TagsAdapter(buttonChecked: (ButtonModel) -> Unit, shareClickListener: () -> Unit) : ListDelegationAdapter<List<Any>>(
    AdapterDelegatesManager<List<Any>>(
        CommonTagsDelegates.tableButton(buttonChecked),
        CommonDelegates.shareButton(shareClickListener)
    )
) {

    /**
     * Compares the adapter's current items, or an empty list when they are null, with the given
     * list. Move detection is off, so reordered items are reported as removals and insertions.
     */
    private fun updateDiff(newList: List<Any>) {
        val oldList = items ?: emptyList()
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(oldList, newList), false)
        diffResult.dispatchUpdatesTo(this)
    }

    fun setTags(tags: List<Any>) {
        // A copy is taken first because items is reassigned on the next line. The passed
        // list itself becomes the adapter's backing list.
        val oldList = items?.toList() ?: emptyList()
        items = tags
        updateDiff(oldList)
    }
}
