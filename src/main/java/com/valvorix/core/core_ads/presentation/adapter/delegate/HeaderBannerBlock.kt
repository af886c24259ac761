/*
 * Builds, loads and keeps a standard-size ad-manager banner for a header list item. The load state
 * and the last bound item are locals captured once per view holder and shared by the bind action
 * and the ad listener. A bind rebuilds the ad view only under the conditions noted below. A
 * successful load applies the item's top and bottom margins to the container and shows the ad
 * view.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_ui.presentation.extensions.setMargins
import com.valvorix.common.common_ui.presentation.ui_model.LoadUIStateType
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel
import com.valvorix.core.core_ads.databinding.HeaderBannerBinding

object HeaderBannerBlock : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(block: AdapterDelegateViewBindingViewHolder<*, *>) {
        // Becomes ERROR after a failed load and NONE after a successful one; it starts as LOADING
        // and is never reset to it.
        var adState: LoadUIStateType = LoadUIStateType.LOADING
        var boundItem: Any? = null
        block.bind {
            // Rebuilds only when the container is empty, the previous load failed or the item
            // changed, so a pending or shown ad for the same item is reused.
            if ((block.binding as HeaderBannerBinding).bannerContainer.childCount == 0 ||
                adState == LoadUIStateType.ERROR || boundItem != block.item
            ) {
                // Destroys and removes the previous ad view before adding its replacement.
                val container = (block.binding as HeaderBannerBinding).bannerContainer
                if (container.childCount != 0) {
                    for (i in 0 until container.childCount) (container.getChildAt(i) as? AdManagerAdView)?.destroy()
                    container.removeAllViews()
                }
                (block.binding as HeaderBannerBinding).bannerContainer.apply {
                    val item = block.item as AdsHeaderBannerUIModel
                    // Stored before the load starts, so a rebind with an equal item, compared by
                    // equals, skips the rebuild even while the ad is still loading.
                    boundItem = block.item
                    val view = AdManagerAdView(block.context).apply {
                        // Only the standard banner size is requested, unlike the footer's three
                        // sizes.
                        setAdSizes(AdSize.BANNER)
                        adUnitId = item.adUnitId
                        // Kept gone until onAdLoaded, so nothing shows while loading or after a
                        // failure.
                        visibility = View.GONE
                        adListener = object : AdListener() {
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                adState = LoadUIStateType.ERROR
                            }

                            override fun onAdLoaded() {
                                // Reads the currently bound item rather than the one captured
                                // above, and sets margins on the container.
                                this@apply.setMargins(
                                    top = (block.item as AdsHeaderBannerUIModel).topMarginDp,
                                    bottom = (block.item as AdsHeaderBannerUIModel).bottomMarginDp
                                )
                                visibility = View.VISIBLE
                                adState = LoadUIStateType.NONE
                            }
                        }
                    }
                    view.loadAd(AdManagerAdRequest.Builder().build())
                    addView(view)
                }
            }
        }
    }
}
