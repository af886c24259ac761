/*
 * Sets up an ad teaser view holder once at creation, routing root clicks to the bound item and
 * each bind to AdTeaserItemBinder.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.View
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import com.valvorix.core.core_ads.databinding.AdTeaserBinding

internal val AdTeaserDelegate: AdapterDelegateViewBindingViewHolder<AdTeaserModel, AdTeaserBinding>.() -> Unit = {

    fun onClick(dsl: AdapterDelegateViewBindingViewHolder<AdTeaserModel, AdTeaserBinding>, view: View) {
        // The item is read when the click happens, so a recycled holder calls the model bound now,
        // not the one present at setup.
        dsl.item.onClickAd.invoke()
    }

    binding.root.setOnClickListener { view -> onClick(this, view) }

    bind(AdTeaserItemBinder(this))
}
