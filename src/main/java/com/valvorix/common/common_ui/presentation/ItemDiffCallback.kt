package com.valvorix.common.common_ui.presentation

import androidx.recyclerview.widget.DiffUtil
import com.valvorix.common.common_models.domain.BaseModel

class ItemDiffCallback : DiffUtil.ItemCallback<BaseModel>() {
    override fun areItemsTheSame(oldItem: BaseModel, newItem: BaseModel): Boolean = isSameItem(oldItem, newItem)

    override fun areContentsTheSame(oldItem: BaseModel, newItem: BaseModel): Boolean = isSameContent(oldItem, newItem)

    private fun isSameItem(oldItem: BaseModel, newItem: BaseModel): Boolean {
        // This compares simple names, so same-named classes from different packages count as the
        // same item, unlike ListDiffCallback.
        val isSameDataItemFollowingByType =
            !oldItem.isPlaceholder() && !newItem.isPlaceholder() && oldItem::class.java.simpleName == newItem::class.java.simpleName
        return isSameDataItemFollowingByType || oldItem == newItem
    }

    private fun isSameContent(oldItem: BaseModel, newItem: BaseModel): Boolean {
        // Comparable items of the same class are compared by contentKey. Otherwise full equality
        // decides.
        return if (oldItem.isComparable() && newItem.isComparable() && oldItem::class.java == newItem::class.java)
            oldItem.contentKey() == newItem.contentKey()
        else {
            oldItem == newItem
        }
    }
}
