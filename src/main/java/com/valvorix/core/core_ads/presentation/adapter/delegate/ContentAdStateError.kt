/*
 * Marks an item's banner id as ERROR when its fallback banner fails. That state lets
 * ContentAdLoader request the native ad again on the next bind.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdBannerData
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType

internal class ContentAdStateError(
    val loadersState: MutableMap<String, LoadUIStateType>,
    val dsl: AdapterDelegateViewBindingViewHolder<*, *>
) : () -> Unit {

    override fun invoke() {
        loadersState[(dsl.item as AdBannerData).id] = LoadUIStateType.ERROR
    }
}
