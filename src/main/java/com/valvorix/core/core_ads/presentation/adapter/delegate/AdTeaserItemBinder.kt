/*
 * Draws an AdTeaserModel into its holder's binding on every bind, setting margins, background
 * tint, text colour, text and logo. The default tint and text colours are read once, when the
 * binder is built during holder setup. That happens before any item has changed them, so a
 * recycled holder can fall back to them.
 */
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

    /**
     * Read at construction, before the first bind; read any later, it could hold a previous item's
     * custom tint.
     */
    private val defaultBackgroundTint: ColorStateList? = dsl.binding.root.backgroundTintList
    private val defaultTextColors: ColorStateList = dsl.binding.adTeaserText.textColors

    /**
     * Payloads are ignored, so every bind, full or partial, rewrites all fields of the view.
     */
    override fun invoke(payloads: List<Any>) {
        with(dsl) {
            with(binding) {
                with(item) {
                    // The one horizontalMargin value is used for both the left and right margins,
                    // so the sides always match.
                    root.setMargins(leftMargin = horizontalMargin, rightMargin = horizontalMargin)
                    // A null colour restores the view's original tint or text colour.
                    root.backgroundTintList = backgroundColor?.let { ColorStateList.valueOf(it) } ?: defaultBackgroundTint
                    adTeaserText.setTextColor(textColor?.let { ColorStateList.valueOf(it) } ?: defaultTextColors)
                    adTeaserText.text = text
                    adTeaserLogo.loadImage(logo)
                }
            }
        }
    }
}
