/*
 * Builds, loads and keeps an ad-manager banner for a footer list item. Two locals, the load state
 * and the last bound item, are captured once per view holder and shared by the bind action and the
 * ad listener. A bind creates a new ad view only when the container is empty, the last load
 * failed, or the item is not equal to the one bound before. The listener records failure, or
 * applies margins and shows the view once an ad loads.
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
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsFooterBannerUIModel
import com.valvorix.core.core_ads.databinding.FooterBannerBinding

object FooterBannerBlock : (AdapterDelegateViewBindingViewHolder<*, *>) -> Unit {
    override fun invoke(block: AdapterDelegateViewBindingViewHolder<*, *>) {
        // Set to ERROR by a failed load, so the next bind retries, and to NONE once an ad shows;
        // it starts as LOADING.
        var adState: LoadUIStateType = LoadUIStateType.LOADING
        var boundItem: Any? = null
        block.bind {
            if ((block.binding as FooterBannerBinding).bannerContainer.childCount == 0 ||
                adState == LoadUIStateType.ERROR || boundItem != block.item
            ) {
                // Destroys and drops the previous ad view so the container never holds two.
                val container = (block.binding as FooterBannerBinding).bannerContainer
                if (container.childCount != 0) {
                    for (i in 0 until container.childCount) (container.getChildAt(i) as? AdManagerAdView)?.destroy()
                    container.removeAllViews()
                }
                (block.binding as FooterBannerBinding).bannerContainer.apply {
                    val item = block.item as AdsFooterBannerUIModel
                    // Recorded before the load starts, so a rebind with an equal item keeps a
                    // pending or shown ad instead of requesting another.
                    boundItem = block.item
                    val view = AdManagerAdView(block.context).apply {
                        // The served ad may be a medium rectangle, a large banner or a standard
                        // banner.
                        setAdSizes(
                            AdSize.MEDIUM_RECTANGLE,
                            AdSize.LARGE_BANNER,
                            AdSize.BANNER
                        )
                        adUnitId = item.adUnitId
                        // Stays gone until a load succeeds, so a loading or failed banner takes no
                        // space.
                        visibility = View.GONE
                        adListener = object : AdListener() {
                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                adState = LoadUIStateType.ERROR
                            }

                            override fun onAdLoaded() {
                                // Margins go on the container, not the ad view, and come from the
                                // item bound when the load finishes.
                                this@apply.setMargins(
                                    top = (block.item as AdsFooterBannerUIModel).topMarginDp,
                                    bottom = (block.item as AdsFooterBannerUIModel).bottomMarginDp
                                )
                                // The listener object has no visibility property, so this sets the
                                // ad view's visibility.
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
