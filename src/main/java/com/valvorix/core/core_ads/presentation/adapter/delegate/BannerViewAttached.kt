/*
 * Resumes the banner's ad view when its holder attaches to the window, pairing with the pause in
 * BannerViewDetached. Only the container's first child is checked. If it is missing or not an
 * AdManagerAdView, the as? cast yields null and only the log line runs.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdBannerData
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.databinding.BannerAdBinding

internal class BannerViewAttached(
    private val dsl: AdapterDelegateViewBindingViewHolder<AdBannerData, BannerAdBinding>
) : () -> Unit {
    override fun invoke() {
        with(dsl) {
            with(binding) {
                (avBanner.getChildAt(0) as? AdManagerAdView)?.resume()
                Logger.log("ADS banner view attached")
            }
        }
    }
}
