/*
 * Success callback for a custom format ad. It makes a click on the row perform a click on the ad's
 * "Logo" asset. If the row is attached, it also expands the row to wrap content and shows the ad's
 * "text" asset. A detached row gets the click handler only.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_models.domain.ads.AdCustomFormatParams
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.databinding.PostscriptAdBinding

internal class PostscriptClickListener(
    private val dsl: AdapterDelegateViewBindingViewHolder<AdCustomFormatParams, PostscriptAdBinding>,
) : (NativeCustomFormatAd) -> Unit {
    override fun invoke(nativeAd: NativeCustomFormatAd) {
        // This is set before the attach check, so even a row that was detached on load forwards
        // clicks to this ad.
        dsl.binding.root.setOnClickListener {
            nativeAd.performClick("Logo")
        }
        Logger.log("ADS postscript ad loaded ${dsl.item.adUnitId}")
        if (dsl.binding.root.isAttachedToWindow) {
            // This restores a row that PostscriptHeightResetAction may have collapsed to zero
            // height after an earlier failure.
            dsl.binding.root.updateLayoutParams<RecyclerView.LayoutParams> { height = ViewGroup.LayoutParams.WRAP_CONTENT }
            dsl.binding.root.text = nativeAd.getText("text")
        } else {
            Logger.log("ADS native return without binding ${dsl.item.adUnitId}")
        }
    }
}
