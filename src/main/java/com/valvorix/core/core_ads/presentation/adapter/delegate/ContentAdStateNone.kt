/*
 * Marks an item's banner id as NONE once its fallback banner has loaded. ContentAdLoader then
 * starts no new request for it, and ContentAdPlaceholderBinder keeps the banner it has already
 * shown.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdBannerData
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType

internal class ContentAdStateNone(
    val loadersState: MutableMap<String, LoadUIStateType>,
    val dsl: AdapterDelegateViewBindingViewHolder<*, *>
) : () -> Unit {

    override fun invoke() {
        loadersState[(dsl.item as AdBannerData).id] = LoadUIStateType.NONE
    }
}
