/*
 * Inflates the header banner layout; attachToRoot false lets the parent supply layout params while
 * the list attaches the view.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.core.core_ads.databinding.HeaderBannerBinding

object HeaderBannerInflater : (LayoutInflater, ViewGroup) -> HeaderBannerBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup) =
        HeaderBannerBinding.inflate(inflater, parent, false)
}
