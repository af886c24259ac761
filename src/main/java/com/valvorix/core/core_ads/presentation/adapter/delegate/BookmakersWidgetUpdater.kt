/*
 * Replaces the nested adapter's items with the bound widget's bookmakers list on every bind.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsBookmakersListWidgetUIModel
import com.valvorix.core.core_ads.databinding.AdsBookmakersListWidgetBinding

internal class BookmakersWidgetUpdater(
    private val adapter: AdsDelegatesAdapter,
    private val dsl: AdapterDelegateViewBindingViewHolder<AdsBookmakersListWidgetUIModel, AdsBookmakersListWidgetBinding>
) : (List<Any>) -> Unit {

    /**
     * The parameter holds bind payloads, not list items; it is ignored, and the list always comes
     * from dsl.item.
     */
    override fun invoke(items: List<Any>) {
        adapter.setItems(dsl.item.bookmakers)
    }
}
