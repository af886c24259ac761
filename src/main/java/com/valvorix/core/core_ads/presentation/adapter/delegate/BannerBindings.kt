/*
 * Configures a banner view holder once at creation: each bind goes through BannerLoader, and the
 * recycle, attach and detach hooks destroy, resume and pause the ad view inside the binding's
 * container. The two listeners passed in go straight to BannerLoader.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdBannerData
import com.valvorix.common.common_resources.R
import com.valvorix.core.core_ads.databinding.BannerAdBinding

internal class BannerBindings(
    private val shownListener: (AdBannerData) -> Unit,
    private val clickListener: (AdBannerData) -> Unit
) : (AdapterDelegateViewBindingViewHolder<AdBannerData, BannerAdBinding>) -> Unit {

    override fun invoke(dsl: AdapterDelegateViewBindingViewHolder<AdBannerData, BannerAdBinding>) {
        with(dsl) {
            // Both drawables are fetched once per holder and reused for every item that holder
            // binds.
            val bgNoCorners = getDrawable(R.drawable.bg_no_corners)
            val bgAllSidesCorners = getDrawable(R.drawable.bg_all_sides_corners)
            bind(
                BannerLoader(
                    this,
                    bgAllSidesCorners,
                    bgNoCorners,
                    shownListener,
                    clickListener
                )
            )
            onViewRecycled(BannerViewRecycled(this))
            onViewAttachedToWindow(BannerViewAttached(this))
            onViewDetachedFromWindow(BannerViewDetached(this))
        }
    }
}
