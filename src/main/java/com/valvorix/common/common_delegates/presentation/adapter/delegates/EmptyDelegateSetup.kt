/*
 * Singleton function that accepts any adapter delegate view holder and leaves it unchanged.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

object EmptyDelegateSetup : (AdapterDelegateViewHolder<*>) -> Unit {
    override fun invoke(delegate: AdapterDelegateViewHolder<*>) {
        // No-op placeholder delegate.
    }
}
