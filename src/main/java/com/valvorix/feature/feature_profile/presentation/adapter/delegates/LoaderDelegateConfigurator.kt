/*
 * Supplies the setup block for the loader row's view holder, which registers no bind callback, so
 * the view shows exactly as it was inflated.
 */
package com.valvorix.feature.feature_profile.presentation.adapter.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import com.valvorix.common.common_models.domain.LoaderItem

internal object LoaderDelegateConfigurator : (AdapterDelegateViewHolder<LoaderItem>) -> Unit {
    // The loader item has nothing to bind.
    override fun invoke(builder: AdapterDelegateViewHolder<LoaderItem>) {}
}
