/*
 * Sets up a native ad view holder once, when the delegate creates it. It hooks a logger to
 * recycling, a row click that reports a unit id, and a NativeBindAction that fills the row on each
 * bind. All screen settings and listeners are passed through to that action.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.core.core_ads.databinding.NativeAdContainerBinding

internal class NativeDelegateInit(
    private val clickListener: (String) -> Unit,
    private val lifecycleOwner: LifecycleOwner,
    private val screenKey: String,
    private val verticalMargin: Int,
    private val horizontalMargin: Int,
    private val shownListener: (String) -> Unit,
) : (AdapterDelegateViewBindingViewHolder<AdItem, NativeAdContainerBinding>) -> Unit {
    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<AdItem, NativeAdContainerBinding>) {
        dsl.onViewRecycled(NativeRecycledLogger)
        // The item is read when the click happens, so the unit id reported belongs to the item
        // bound at that time.
        dsl.binding.root.setOnClickListener {
            clickListener.invoke(dsl.item.adUnitId)
        }
        dsl.bind(
            NativeBindAction(
                dsl = dsl,
                lifecycleOwner = lifecycleOwner,
                screenKey = screenKey,
                verticalMargin = verticalMargin,
                horizontalMargin = horizontalMargin,
                shownListener = shownListener,
            )
        )
    }
}
