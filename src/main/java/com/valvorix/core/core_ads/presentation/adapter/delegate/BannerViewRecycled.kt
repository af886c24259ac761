/*
 * Destroys the ad view in the banner container when its holder is recycled, ending the pause and
 * resume cycle run by the attach and detach hooks. As with those hooks, only the first child is
 * considered. If that child is missing or of another type, only the log line runs.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdBannerData
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.databinding.BannerAdBinding

internal class BannerViewRecycled(
    private val dsl: AdapterDelegateViewBindingViewHolder<AdBannerData, BannerAdBinding>
) : () -> Unit {

    override fun invoke() {
        with(dsl) {
            with(binding) {
                (avBanner.getChildAt(0) as? AdManagerAdView)?.destroy()
                Logger.log("ADS banner view recycled")
            }
        }
    }
}
