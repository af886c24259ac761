/*
 * Builds the AdManagerAdView for a comment banner item. The renderer passes it as createView to
 * LifecycleViewCache.getOrCreateView.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.View
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.valvorix.common.common_ui.presentation.ui_model.comment.CommentAdBannerUIModel

internal class CommentAABannerAdViewCreator(
    val dsl: AdapterDelegateViewBindingViewHolder<*, *>
) : () -> View {

    override fun invoke() = AdManagerAdView(dsl.context).apply {
        setAdSizes(AdSize.BANNER)
        adUnitId = (dsl.item as CommentAdBannerUIModel).adUnitId
        // Kept hidden until BannerAdLoadListener makes it visible on load.
        visibility = View.GONE
        adListener = BannerAdLoadListener(dsl, this)
        // The request starts as soon as the view is built, before it is added to the container.
        loadAd(AdManagerAdRequest.Builder().build())
    }
}
