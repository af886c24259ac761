/*
 * Pauses the banner's ad view when its holder leaves the window, so it stays paused until
 * BannerViewAttached resumes it. Only the container's first child is checked. If it is absent or
 * another view type, the call just logs.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdBannerData
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.databinding.BannerAdBinding

internal class BannerViewDetached(
    private val dsl: AdapterDelegateViewBindingViewHolder<AdBannerData, BannerAdBinding>
) : () -> Unit {
    override fun invoke() {
        with(dsl) {
            with(binding) {
                (avBanner.getChildAt(0) as? AdManagerAdView)?.pause()
                Logger.log("ADS banner view detached")
            }
        }
    }
}
