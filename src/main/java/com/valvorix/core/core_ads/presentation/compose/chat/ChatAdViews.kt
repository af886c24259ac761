/*
 * Shows one standard banner ad in a chat, inside a FrameLayout hosted by Compose's AndroidView.
 * The frame comes from getOrCreateView, which gets the lifecycle owner, the fixed key "Chat" and
 * the item id. The ad view starts hidden and shows itself only when its listener reports a loaded
 * ad. animateContentSize smooths the height change when that happens.
 */
package com.valvorix.core.core_ads.presentation.compose.chat

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.updatePadding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.valvorix.common.common_ui.presentation.compose.android_view.getOrCreateView

@Composable
fun ChatAdAABanner(
    modifier: Modifier = Modifier,
    adUnitId: String,
    itemId: String,
) {
    val owner = LocalLifecycleOwner.current
    AndroidView(
        factory = { ctx ->
            getOrCreateView(owner, "Chat", itemId) {
                FrameLayout(ctx).apply frame@{
                    AdManagerAdView(ctx).apply {
                        // updatePadding takes pixels, so this is 8 px, not 8 dp.
                        updatePadding(bottom = 8)
                        setAdSizes(AdSize.BANNER)
                        this.adUnitId = adUnitId
                        // The banner stays hidden until onAdLoaded runs, so if loading never
                        // succeeds it stays gone and takes no space.
                        visibility = View.GONE
                        adListener =
                            object : AdListener() {
                                override fun onAdLoaded() {
                                    super.onAdLoaded()
                                    visibility = View.VISIBLE
                                }
                            }
                        // The request has no extra targeting, and loading starts before the view
                        // is added to the frame.
                        loadAd(AdManagerAdRequest.Builder().build())
                        // The banner fills the frame's width and its height wraps to the banner.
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
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize()
    )
}
