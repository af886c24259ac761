/*
 * Embeds a Google Ad Manager banner in Compose through AndroidView. The factory asks
 * getOrCreateView, keyed by lifecycle owner, screen key and item id, for the view, and passes it a
 * builder that wraps a new AdManagerAdView in a FrameLayout. No update block is given, so changes
 * to the parameters after creation are not applied by this code.
 */
package com.valvorix.core.core_ads.presentation.compose.match_center

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import com.valvorix.common.common_ui.presentation.compose.android_view.getOrCreateView
import com.valvorix.common.common_ui.presentation.extensions.setMargins

@Composable
fun MatchCenterBannerAdView(
    modifier: Modifier = Modifier,
    adUnitId: String,
    itemId: String,
    screenKey: String
) {
    // Read during composition, because the factory lambda runs outside composition and cannot read
    // CompositionLocals itself.
    val lifecycleOwner = LocalLifecycleOwner.current
    AndroidView(
        modifier = modifier.fillMaxWidth().animateContentSize(),
        factory = { context ->
            getOrCreateView(
                owner = lifecycleOwner,
                screenKey = screenKey,
                itemId = itemId
            ) {
                FrameLayout(context).apply {
                    val adView = AdManagerAdView(context).apply {
                        setMargins(top = 8)
                        // Both sizes are offered, so either the large or the standard banner can
                        // fill the slot.
                        setAdSizes(AdSize.LARGE_BANNER, AdSize.BANNER)
                        this.adUnitId = adUnitId
                        // Stays hidden until the listener reacts to the loaded ad
                        visibility = View.GONE
                        adListener = MatchCenterBannerAdViewListener(this)
                        // The request starts inside the builder, so an ad is requested only when
                        // the builder actually runs.
                        loadAd(AdManagerAdRequest.Builder().build())
                    }
                    // Width matches the frame and height wraps, so the frame takes the height of
                    // whichever banner is served, and animateContentSize smooths that change.
                    addView(adView, ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ))
                }
            }
        }
    )
}
