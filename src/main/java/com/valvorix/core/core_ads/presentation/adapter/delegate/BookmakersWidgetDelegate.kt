/*
 * Gives each bookmakers widget holder its own nested AdsDelegatesAdapter on the inner
 * RecyclerView, created once per holder. On every bind, that adapter's items are refreshed from
 * the bound model.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsBookmakersListWidgetUIModel
import com.valvorix.core.core_ads.databinding.AdsBookmakersListWidgetBinding

internal val BookmakersWidgetDelegate: AdapterDelegateViewBindingViewHolder<AdsBookmakersListWidgetUIModel, AdsBookmakersListWidgetBinding>.() -> Unit = {
    val adapter = AdsDelegatesAdapter()
    binding.recyclerView.adapter = adapter
    bind(BookmakersWidgetUpdater(adapter, this))
}
