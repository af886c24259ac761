/*
 * Shows tags through a single delegate that forwards taps to tagClickListener. setTags swaps in
 * the new list, and applyDiff animates the change from the previous list.
 */
package com.valvorix.features.content.feature_content_core.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.tags.TagModel
import com.valvorix.common.common_ui.presentation.ListDiffCallback
import com.valvorix.features.content.feature_content_core.presentation.adapter.delegate.TagsDelegates

class TagsAdapter(
    tagClickListener: (TagModel) -> Unit,
) : ListDelegationAdapter<List<Any>>(
    AdapterDelegatesManager(
        TagsDelegates.tagDelegate(tagClickListener)
    )
) {

    /**
     * Diffs the current items, treated as empty when null, against oldTags. Move detection is off,
     * so a reordered tag shows as a removal and an insertion.
     */
    private fun applyDiff(oldTags: List<Any>) {
        DiffUtil.calculateDiff(
            ListDiffCallback(
                newData = items ?: emptyList(),
                oldData = oldTags,
            ),
            false
        ).dispatchUpdatesTo(this)
    }

    fun setTags(tags: List<BaseModel>) {
        // The snapshot must be taken before items is reassigned. On the first call it is empty, so
        // every tag is reported as inserted.
        val oldTags = items?.toMutableList() ?: emptyList()
        items = tags
        applyDiff(oldTags)
    }
}
