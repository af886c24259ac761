/*
 * Shows AdsDugoutUIModel list items by placing the web view of a shared AdWebViewController inside
 * each item's container; attaching adds the view, detaching clears the content.
 */
package com.valvorix.common.common_delegates.presentation.adapter.delegates

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.valvorix.common.common_delegates.databinding.AdsDugoutBinding
import com.valvorix.common.common_ui.presentation.extensions.onSingleClick
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsDugoutUIModel
import com.valvorix.core.core_ads.presentation.control.AdWebViewController

object AdsDugoutDelegate {
    /**
     * Every item from this delegate uses the one controller passed here.
     */
    fun dugoutItem(controller: AdWebViewController) = adapterDelegateViewBinding<AdsDugoutUIModel, Any, AdsDugoutBinding>(
        viewBinding = { layoutInflater, root -> AdsDugoutBinding.inflate(layoutInflater, root, false) },
        on = { item, _, _ -> item is AdsDugoutUIModel }
    ) {
        // Tapping close reloads the ad instead of removing the item from the list.
        binding.close.onSingleClick {
            controller.reloadContent()
        }
        // The ad web view is shown only while the item is attached to the window
        onViewAttachedToWindow {
            // With no web view available, nothing is added and the container stays empty.
            controller.webView?.apply {
                binding.container.addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
        onViewDetachedFromWindow { controller.clearContent() }
    }
}
