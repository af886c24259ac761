/*
 * Failure callback for a native ad request. It collapses the holder's row to zero height, unless
 * the holder has since been bound to a different item than the one it held when this action was
 * built.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.core.core_ads.databinding.NativeAdContainerBinding

internal class NativeAdHeightResetAction(
    private val dsl: AdapterDelegateViewBindingViewHolder<AdItem, NativeAdContainerBinding>,
) : () -> Unit {
    /**
     * Read once, at construction. If reading the item throws, this is null, and invoke then always
     * collapses the row.
     */
    private val requestedItem: AdItem? = runCatching { dsl.item }.getOrNull()

    override fun invoke() {
        // Items are compared by equality, so a rebind to an equal item still collapses the row.
        if (requestedItem != null && dsl.item != requestedItem) return
        dsl.binding.root.updateLayoutParams<RecyclerView.LayoutParams> { height = 0 }
    }
}
