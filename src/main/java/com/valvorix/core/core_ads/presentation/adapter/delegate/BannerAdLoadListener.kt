/*
 * Reveals a comment banner once it has loaded. The view starts GONE when created, and only
 * onAdLoaded here changes that, so a banner that fails to load stays hidden and takes no space. On
 * load, the container gets a top padding of 8. Its bottom padding is 8 when the item's offsets
 * flag is set and 0 otherwise.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_ui.presentation.extensions.setPaddings
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentAdBannerUIModel
import com.valvorix.core.core_ads.databinding.CommentAdBannerBinding

internal class BannerAdLoadListener(
    val dsl: AdapterDelegateViewBindingViewHolder<*, *>,
    val view: AdManagerAdView
) : AdListener() {

    override fun onAdLoaded() {
        super.onAdLoaded()
        (dsl.binding as CommentAdBannerBinding).container.setPaddings(
            top = 8,
            bottom = if ((dsl.item as CommentAdBannerUIModel).offsets) 8 else 0
        )
        view.visibility = View.VISIBLE
    }
}
