package com.valvorix.common.common_delegates.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder

internal object LoaderConfigurer {

    /**
     * Leaves the holder untouched, so no data is bound to it here.
     */
    fun configure(delegate: AdapterDelegateViewHolder<*>) {
        // Intentionally empty: nothing to set up for this delegate.
    }
}
