/*
 * Passes PostscriptAdDelegateBinding to q, then passes to b a PostscriptAdDelegateBlock built from
 * a new String-to-View map and the same holder.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder

internal object AdsDelegatesPostscriptAdDelegate2: (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {

    override fun invoke(adapterDelegateViewBinding: AdapterDelegateViewBindingViewHolder<*, *>) {
        // A new map is made on each invoke, so every holder's block gets its own map and never
        // shares one.
        val adsContainerViewMap = mutableMapOf<String, View>()
        adapterDelegateViewBinding.q(PostscriptAdDelegateBinding)
        adapterDelegateViewBinding.b(PostscriptAdDelegateBlock(adsContainerViewMap, adapterDelegateViewBinding))
    }
}
