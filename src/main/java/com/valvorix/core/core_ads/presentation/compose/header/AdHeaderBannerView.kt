/*
 * Shows a single fixed-size display banner inside a Compose layout by embedding a native ad view
 * through AndroidView. The view is built once in the factory and handed to getOrCreateView
 * together with the lifecycle owner, screen key and ad id. The ad starts hidden and only becomes
 * visible, with its margins applied, after a successful load, so a banner that never loads takes
 * no space.
 */
package com.valvorix.core.core_ads.presentation.compose.header

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.valvorix.common.common_ui.presentation.compose.android_view.getOrCreateView
import com.valvorix.common.common_ui.presentation.extensions.setMargins
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsHeaderBannerUIModel

@Composable
fun AdHeaderBanner(
    modifier: Modifier = Modifier,
    screenKey: String,
    ad: AdsHeaderBannerUIModel,
) {
    // Read here during composition because the factory lambda is not composable and cannot read
    // CompositionLocals itself.
    val lifecycleOwner = LocalLifecycleOwner.current
    // The update block only asks the returned view to lay itself out again on each recomposition;
    // it does not reload the ad.
    AndroidView(
        factory = { context ->
            getOrCreateView(
                lifecycleOwner = lifecycleOwner,
                screenKey = screenKey,
                viewKey = ad.id,
            ) {
                // The FrameLayout is what gets returned, so the ad view keeps its own layout
                // params and margins inside it.
                val container = FrameLayout(context)
                val adView =
                    AdManagerAdView(context).apply {
                        setAdSizes(AdSize.BANNER)
                        adUnitId = ad.adUnitId
                        // Hidden until onAdLoaded runs; no failure callback is overridden, so a
                        // failed request leaves it hidden.
                        visibility = View.GONE
                        adListener = object : AdListener() {
                            override fun onAdLoaded() {
                                super.onAdLoaded()
                                // Margins are set on the ad view only once an ad arrives, so an
                                // empty slot adds no vertical spacing.
                                setMargins(
                                    top = ad.topMarginDp,
                                    bottom = ad.bottomMarginDp,
                                )
                                visibility = View.VISIBLE
                            }
                        }
                        // Loads once when the view is built, with a request that carries no extra
                        // targeting.
                        loadAd(AdManagerAdRequest.Builder().build())
                    }
                // Full width and wrap-content height, matching the Compose modifier below.
                container.addView(
                    adView,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                )
                container
            }
        },
        update = { view ->
            view.requestLayout()
        },
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
    )
}
