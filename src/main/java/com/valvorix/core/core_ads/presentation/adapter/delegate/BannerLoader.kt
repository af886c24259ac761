/*
 * Runs on each bind of a banner holder and passes the container, the current item, both
 * backgrounds and both listeners to AdsDelegates.bindBanner. Payloads are ignored, so partial and
 * full binds take the same path.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.graphics.drawable.Drawable
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdBannerData
import com.valvorix.core.core_ads.databinding.BannerAdBinding

internal class BannerLoader(
    private val dsl: AdapterDelegateViewBindingViewHolder<AdBannerData, BannerAdBinding>,
    private val bgAllSidesCorners: Drawable,
    private val bgNoCorners: Drawable,
    private val shownListener: (AdBannerData) -> Unit,
    private val clickListener: (AdBannerData) -> Unit
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        with(dsl) {
            // Both backgrounds share the Drawable type, so a swapped order here would still
            // compile; keep it matching bindBanner's parameters.
            AdsDelegates.bindBanner(
                binding.avBanner,
                item,
                bgAllSidesCorners,
                bgNoCorners,
                shownListener,
                clickListener
            )
        }
    }
}
