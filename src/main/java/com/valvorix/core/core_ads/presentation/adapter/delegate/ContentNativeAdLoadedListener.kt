package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAd
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdBannerData
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.databinding.ContentAdBinding

internal class ContentNativeAdLoadedListener(
    private val onContentAdShown: (String) -> Unit,
    private val dsl: AdapterDelegateViewBindingViewHolder<*, *>,
    private val loadersState: MutableMap<String, LoadUIStateType>
) : (NativeAd) -> Unit {

    override fun invoke(nativeAd: NativeAd) {
        val nativeAdView = (dsl.binding as ContentAdBinding).nativeAdLayout.nadNativeAd
        val nativeAdLayoutRoot = (dsl.binding as ContentAdBinding).nativeAdLayout.root
        // The holder may be detached by the time the ad arrives. Binding is then skipped and the
        // state is cleared so the ad is requested again on a later bind.
        if (!nativeAdView.isAttachedToWindow) {
            Logger.navigator.info("ADS content native ad return without binding ${(dsl.item as AdBannerData).adUnitId}")
            loadersState.remove((dsl.item as AdBannerData).id)
            return
        }
        // Reported only after the attachment check, once the ad is going to be bound.
        onContentAdShown.invoke((dsl.item as AdBannerData).adUnitId)
        nativeAdLayoutRoot.apply {
            // The root expands to WRAP_CONTENT only once an ad is bound into it.
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                height = FrameLayout.LayoutParams.WRAP_CONTENT
            }
        }
        AdsDelegates.bindNativeAd(
            nativeAd = nativeAd,
            nativeAdView = nativeAdView
        )
        // NONE marks the ad as loaded, so ContentAdLoader will not request it again.
        loadersState[(dsl.item as AdBannerData).id] = LoadUIStateType.NONE
    }
}
