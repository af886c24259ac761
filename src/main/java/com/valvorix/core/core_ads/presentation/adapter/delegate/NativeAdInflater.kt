/*
 * Inflates the native ad layout without attaching it; the parent only supplies layout params for
 * the root view.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valvorix.core.core_ads.databinding.NativeAdBinding

object NativeAdInflater : (LayoutInflater, ViewGroup) -> NativeAdBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup) =
        NativeAdBinding.inflate(inflater, parent, false)
}
