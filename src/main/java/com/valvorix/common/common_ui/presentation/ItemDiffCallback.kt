/*
 * Gives DiffUtil item and content checks that match BaseModel items by class and content key
 * instead of plain equality.
 */
package com.valvorix.common.common_ui.presentation

import androidx.recyclerview.widget.DiffUtil
import com.valvorix.common.common_models.domain.BaseModel

/**
 * Works for lists of any item type: [BaseModel] items are compared by the rules below, other items
 * by equality.
 */
class ItemDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        if (oldItem is BaseModel && newItem is BaseModel) isSameItem(oldItem, newItem) else oldItem == newItem

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        if (oldItem is BaseModel && newItem is BaseModel) isSameContent(oldItem, newItem) else oldItem == newItem

    /**
     * Two non-placeholder items whose classes share a simple name always count as the same item,
     * whatever their data; placeholders match only when equal.
     */
    private fun isSameItem(oldItem: BaseModel, newItem: BaseModel): Boolean {
        val isSameDataItemFollowingByType =
            !oldItem.isPlaceholder() && !newItem.isPlaceholder() && oldItem::class.java.simpleName == newItem::class.java.simpleName
        return isSameDataItemFollowingByType || oldItem == newItem
    }

    /**
     * Content is compared by contentKey only when both items are comparable and of exactly the
     * same class; otherwise equality decides.
     */
    private fun isSameContent(oldItem: BaseModel, newItem: BaseModel): Boolean {
        return if (oldItem.isComparable() && newItem.isComparable() && oldItem::class.java == newItem::class.java)
            oldItem.contentKey() == newItem.contentKey()
        else {
            oldItem == newItem
        }
    }
}
