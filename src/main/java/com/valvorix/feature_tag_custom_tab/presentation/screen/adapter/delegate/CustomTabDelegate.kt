/*
 * Supplies the delegate that draws the loading row shown while CustomTabStateReducer.showLoading's
 * single LoaderItem is the whole list.
 */
package com.valvorix.feature_tag_custom_tab.presentation.screen.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.valvorix.common.common_models.domain.BaseModel
import com.valvorix.common.common_models.domain.LoaderItem
import com.valvorix.features.tags.feature_tag_custom_tab.R

internal object CustomTabDelegate {
    fun loader(): AdapterDelegate<List<BaseModel>> {
        // Matches only LoaderItem entries and inflates item_custom_tab_loader, with no views to
        // bind.
        return adapterDelegate<LoaderItem, BaseModel>(R.layout.item_custom_tab_loader) {
            // The loader item has nothing to bind.
        }
    }
}
