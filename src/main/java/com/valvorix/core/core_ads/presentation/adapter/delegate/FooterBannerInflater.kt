/*
 * Inflates the footer banner layout; passing the parent with attachToRoot false gives the root
 * layout params while the list attaches it.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.core.core_ads.databinding.FooterBannerBinding

object FooterBannerInflater : (LayoutInflater, ViewGroup) -> FooterBannerBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup) =
        FooterBannerBinding.inflate(inflater, parent, false)
}
