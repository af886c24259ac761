/*
 * Inflates the banner ad layout into a binding, leaving attachment to the parent for the adapter.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.core.core_ads.databinding.BannerAdBinding

internal val BannerBinder: (LayoutInflater, ViewGroup) -> BannerAdBinding = { inflater, root ->
    BannerAdBinding.inflate(inflater, root, false)
}
