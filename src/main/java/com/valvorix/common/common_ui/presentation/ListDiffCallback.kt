/*
 * Compares two whole lists by position for DiffUtil, applying the item callback's BaseModel rules
 * to the entries at the given indices.
 */
package com.valvorix.common.common_ui.presentation

import androidx.recyclerview.widget.DiffUtil
import com.valvorix.common.common_models.domain.BaseModel

/**
 * Items that are not [BaseModel]s are compared by equality.
 */
class ListDiffCallback(private val newData: List<Any>, private val oldData: List<Any>) : DiffUtil.Callback() {

    /**
     * oldItemPosition indexes oldData, the constructor's second argument, and newItemPosition
     * indexes newData, the first.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldData[oldItemPosition]
        val new = newData[newItemPosition]
        if (old !is BaseModel || new !is BaseModel) return old == new
        // Matching uses the fully qualified class name, so non-placeholder items of same-named
        // classes in different packages stay distinct.
        val isSameDataItemFollowingByType =
            !old.isPlaceholder() && !new.isPlaceholder() && old::class.java.name == new::class.java.name
        return isSameDataItemFollowingByType || old == new
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = oldData[oldItemPosition]
        val new = newData[newItemPosition]
        if (old !is BaseModel || new !is BaseModel) return old == new
        return if (old.isComparable() && new.isComparable() && old::class.java == new::class.java)
            old.contentKey() == new.contentKey()
        else {
            old == new
        }
    }

    override fun getNewListSize(): Int {
        return newData.size
    }

    override fun getOldListSize(): Int {
        return oldData.size
    }
}
