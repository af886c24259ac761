/*
 * Shows a match-screen banner ad inside Compose by building a native ad view in an AndroidView
 * factory passed to getOrCreateView, keyed by the screen key and the model's item id. The request
 * carries fixed custom targeting and allows two banner sizes. The view stays hidden until an ad
 * loads, then gets the model's margins and becomes visible, and animateContentSize smooths that
 * change in height. A main background is added behind it only when the model supplies a background
 * type.
 */
package com.valvorix.core.core_ads.presentation.compose.match

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.valvorix.common.common_ui.presentation.compose.android_view.getOrCreateView
import com.valvorix.common.common_ui.presentation.compose.extensions.applyMainBackground
import com.valvorix.common.common_ui.presentation.extensions.setMargins
import com.valvorix.common.common_ui.presentation.ui_model.match.MatchBannerAdUIModel

@Composable
fun MatchBannerAdView(
    modifier: Modifier = Modifier,
    model: MatchBannerAdUIModel,
    screenKey: String,
) {
    // Taken during composition because the factory lambda cannot read CompositionLocals.
    val lifecycleOwner = LocalLifecycleOwner.current
    val backgroundMainType = model.backgroundMainType
    // With a null background type the caller's modifier is used unchanged, so no background is
    // drawn.
    val modifierWithBackground = if (backgroundMainType != null) {
        modifier.applyMainBackground(backgroundMainType)
    } else {
        modifier
    }

    AndroidView(
        factory = { context ->
            getOrCreateView(
                lifecycleOwner = lifecycleOwner,
                screenKey = screenKey,
                viewKey = model.itemId,
            ) {
                val container = FrameLayout(context)

                // Every request built here sends the same two key-value targeting pairs, whatever
                // the model holds.
                val requestBuilder = AdManagerAdRequest.Builder()
                requestBuilder.addCustomTargeting("section_type", "stat")
                requestBuilder.addCustomTargeting("page_type", "online")

                val adManagerAdView = AdManagerAdView(context).apply {
                    // Both sizes are offered, so the served ad can use either height; the
                    // wrap-content layout follows whichever one arrives.
                    setAdSizes(AdSize.LARGE_BANNER, AdSize.BANNER)
                    adUnitId = model.adUnitId
                    // Stays hidden if the load never succeeds, since only onAdLoaded changes the
                    // visibility.
                    visibility = View.GONE
                    adListener = object : AdListener() {
                        override fun onAdLoaded() {
                            super.onAdLoaded()
                            // Margins are applied only after a load, so an empty slot adds no
                            // spacing.
                            setMargins(
                                top = model.topMarginDp,
                                bottom = model.bottomMarginDp,
                            )
                            visibility = View.VISIBLE
                        }
                    }
                    // Requested once, when the factory builds the view; there is no update block
                    // to reload it.
                    loadAd(requestBuilder.build())
                }
                container.addView(
                    adManagerAdView,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                    )
                )
                container
            }
        },
        modifier = modifierWithBackground.fillMaxWidth().animateContentSize(),
    )
}
