/*
 * Renders a footer banner ad for a screen from an AdsFooterBannerUIModel, with an AdManagerAdView
 * inside a FrameLayout hosted by AndroidView. The frame comes from getOrCreateView, which gets the
 * lifecycle owner, the given screen key and the ad's id. The ad view stays hidden until its
 * listener sees a loaded ad, then takes the model's top and bottom margins and becomes visible.
 * Each update pass asks the view to lay out again, and the Compose side keeps a minimum height of
 * 40 dp.
 */
package com.valvorix.core.core_ads.presentation.compose.footer

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.valvorix.common.common_ui.presentation.compose.android_view.getOrCreateView
import com.valvorix.common.common_ui.presentation.extensions.setMargins
import com.valvorix.common.common_ui.presentation.ui_model.ads.AdsFooterBannerUIModel

@Composable
fun AdFooterBannerView(
    modifier: Modifier = Modifier,
    screenKey: String,
    ad: AdsFooterBannerUIModel,
) {
    val owner = LocalLifecycleOwner.current
    AndroidView(
        factory = { ctx ->
            getOrCreateView(owner, screenKey, ad.id) {
                FrameLayout(ctx).apply frame@{
                    AdManagerAdView(ctx).apply {
                        // With three accepted sizes, the served ad may be a medium rectangle, a
                        // large banner or a standard banner, so its height changes with the size
                        // served.
                        setAdSizes(
                            AdSize.MEDIUM_RECTANGLE,
                            AdSize.LARGE_BANNER,
                            AdSize.BANNER,
                        )
                        adUnitId = ad.adUnitId
                        visibility = View.GONE
                        adListener =
                            object : AdListener() {
                                override fun onAdLoaded() {
                                    super.onAdLoaded()
                                    // Margins are set only after a successful load, so a hidden,
                                    // unloaded banner adds no spacing.
                                    setMargins(top = ad.topMarginDp, bottom = ad.bottomMarginDp)
                                    visibility = View.VISIBLE
                                }
                            }
                        loadAd(AdManagerAdRequest.Builder().build())
                        // The banner is added at full width with wrapped height, so the served ad
                        // size sets the frame's height.
                        this@frame.addView(
                            this,
                            ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                            )
                        )
                    }
                }
            }
        },
        update = { view ->
            view.requestLayout()
        },
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .defaultMinSize(minHeight = 40.dp)
    )
}
