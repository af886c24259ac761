package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdBannerData
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.core.core_ads.databinding.ContentAdBinding

/**
 * Runs when the native ad fails. It collapses the native view and shows a banner in the
 * placeholder instead.
 */
internal class ContentAdPlaceholderBinder(
    private val dsl: AdapterDelegateViewBindingViewHolder<*, *>,
    private val loadersState: MutableMap<String, LoadUIStateType>
):()->Unit {

    override fun invoke() {
        // hide native ad
        (dsl.binding as ContentAdBinding).nativeAdLayout.nadNativeAd.apply {
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                height = 0
            }
        }
        // show placeholder
        val placeHolderLayoutRoot = (dsl.binding as ContentAdBinding).adPlaceholder.root
        // An existing placeholder is kept only if its banner loaded (NONE). A failed one, whose ERROR
        // the retry has since turned to LOADING, is cleared and a new banner request is made.
        if (placeHolderLayoutRoot.childCount != 0) {
            if (loadersState[(dsl.item as AdBannerData).id] != LoadUIStateType.NONE) {
                (dsl.binding as ContentAdBinding).adPlaceholder.root.apply {
                    removeAllViews()
                }
            } else {
                return
            }
        }
        (dsl.binding as ContentAdBinding).adPlaceholder.root.addView(
            AdsDelegates.createAdManagerView(
                adUnit = dsl.item as AdBannerData,
                context = dsl.context,
                onAdLoaded = ContentAdStateNone(loadersState, dsl),
                onAdFailed = ContentAdStateError(loadersState, dsl),
            ),
            MATCH_PARENT,
            WRAP_CONTENT
        )
    }
}
