/*
 * Builds a native ad view for the holder's current item and starts loading an ad into it. The
 * binding is inflated with the holder's context and prepared through AdsDelegates. An AdLoader is
 * made whose success goes to NativeAdLoadedListener and whose failure goes to
 * NativeAdHeightResetAction. A request built from the item's unit id and request params then
 * starts the load. The view is returned at once, before any ad arrives, and the callbacks later
 * fill or collapse the row.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.LayoutInflater
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAdView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.core.core_ads.databinding.NativeAdBinding
import com.valvorix.core.core_ads.databinding.NativeAdContainerBinding

internal class NativeAdViewFactory(
    private val dsl: AdapterDelegateViewBindingViewHolder<AdItem, NativeAdContainerBinding>,
    private val shownListener: (String) -> Unit,
) : () -> NativeAdView {
    override fun invoke(): NativeAdView {
        return createView()
    }

    private fun createView(): NativeAdView {
        val adBinding = NativeAdBinding.inflate(LayoutInflater.from(dsl.context))
        AdsDelegates.setupNativeAdViewStatic(adBinding)
        val nativeAdView = adBinding.nativeAdView
        // Both callbacks are built here, so they capture the item the holder has at this moment.
        val adLoader: AdLoader = AdsDelegates.createAdLoaderStatic(
            context = nativeAdView.context,
            adUnitId = dsl.item.adUnitId,
            onSuccess = NativeAdLoadedListener(
                shownListener = shownListener,
                dsl = dsl,
                adBinding = adBinding,
                nativeAdView = nativeAdView
            ),
            onFailure = NativeAdHeightResetAction(dsl = dsl)
        )
        val adRequest = AdsDelegates.buildAdRequestStatic(
            adUnitId = dsl.item.adUnitId,
            requestParams = dsl.item.requestParams
        ).build()
        // Each call of invoke makes a new view and sends a new request.
        adLoader.loadAd(adRequest)
        return nativeAdView
    }
}
