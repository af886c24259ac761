package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.content.res.ColorStateList
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import com.valvorix.common.common_ui.presentation.extensions.loadImage
import com.valvorix.common.common_ui.presentation.extensions.setMargins
import com.valvorix.core.core_ads.databinding.AdTeaserBinding

internal class AdTeaserItemBinder(
    private val dsl: AdapterDelegateViewBindingViewHolder<AdTeaserModel, AdTeaserBinding>
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        with(dsl) {
            with(binding) {
                with(item) {
                    // Both sides get the same margin from the item.
                    root.setMargins(leftMargin = horizontalMargin, rightMargin = horizontalMargin)
                    // A null colour skips the setter, so a recycled view keeps the tint or text
                    // colour of the teaser it showed before.
                    backgroundColor?.let { root.backgroundTintList = ColorStateList.valueOf(it) }
                    textColor?.let { adTeaserText.setTextColor(it) }
                    adTeaserText.text = text
                    adTeaserLogo.loadImage(logo)
                }
            }
        }
    }
}
