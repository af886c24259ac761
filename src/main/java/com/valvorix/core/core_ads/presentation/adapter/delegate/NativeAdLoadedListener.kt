package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdItem
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.databinding.NativeAdBinding
import com.valvorix.core.core_ads.databinding.NativeAdContainerBinding

/**
 * Success callback for one native request. It keeps the unit id of the item the holder had
 * when the request was made.
 */
internal class NativeAdLoadedListener(
    private val shownListener: (String) -> Unit,
    private val dsl: AdapterDelegateViewBindingViewHolder<AdItem, NativeAdContainerBinding>,
    private val adBinding: NativeAdBinding,
    private val nativeAdView: NativeAdView,
) : (NativeAd) -> Unit {
    private val adUnitId: String = dsl.item.adUnitId

    override fun invoke(nativeAd: NativeAd) {
        // Reported as shown even when the view is detached. A detached view is bound all the same,
        // because the view cache hands that same view back when the row returns.
        shownListener.invoke(adUnitId)
        Logger.log("ADS native ad loaded $adUnitId")
        if (!adBinding.nativeAdView.isAttachedToWindow) {
            Logger.log("ADS native bound while detached $adUnitId")
            AdsDelegates.bindNativeAdStatic(nativeAd, nativeAdView)
        } else {
            // Restores the height that NativeAdHeightResetAction may have set to zero.
            dsl.binding.root.updateLayoutParams<RecyclerView.LayoutParams> { height = ViewGroup.LayoutParams.WRAP_CONTENT }
            AdsDelegates.bindNativeAdStatic(nativeAd, nativeAdView)
        }
    }
}
