/*
 * Wraps a loaded Vungle native ad as a NativeAd2. The constructor copies its texts, rating and
 * icon into the shared fields. registerView passes the host's views to the Vungle ad for tracking
 * and clicks, and destroy releases the ad. After destroy the reference is null, so a later
 * registerView call throws.
 */
package com.velvovik.adapters.vungle

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.velvovik.mediation.NativeAd2
import com.velvovik.sdk.nativead.NativeAdView2
import com.vungle.ads.NativeAd
import com.vungle.ads.internal.ui.view.MediaView
import kotlin.math.roundToInt

internal class NativeAdapter(ad: com.vungle.ads.NativeAd) : NativeAd2() {

    private var nativeAd: com.vungle.ads.NativeAd? = ad

    /**
     * Empty strings from the Vungle ad become null, so unset assets read as absent. The icon
     * string is parsed as a Uri only when it is not empty.
     */
    init {
        advertiser = ad.adSponsoredText.ifEmpty { null }
        title = ad.adTitle.ifEmpty { null }
        callToAction = ad.adCallToActionText.ifEmpty { null }
        rating = ad.adStarRating
        body = ad.adBodyText.ifEmpty { null }
        iconUri = ad.appIcon.ifEmpty { null }?.let { Uri.parse(it) }
        iconSize = 0
    }

    override fun registerView(view: NativeAdView2) {
        // Throws if called after destroy, or when the Vungle ad can no longer be played.
        val native = nativeAd ?: throw UnsupportedOperationException()
        if (!native.canPlayAd()) throw IllegalStateException()
        // Reuses a Vungle MediaView already placed as the first child of the media container.
        // Otherwise a new one from createIconView is used, and either way it joins the clickable
        // views given to Vungle.
        val mediaView = view.mediaView?.getChildAt(0) as? MediaView

        val vungleMediaView = mediaView ?: createIconView(view.context)

        val allClickableViews = view.clickableViews
        allClickableViews += vungleMediaView

        native.registerViewForInteraction(
            (view.adChoicesView?.getChildAt(0) as? FrameLayout) ?: view,
            vungleMediaView,
            view.iconView,
            allClickableViews
        )
    }

    override fun createIconView(context: Context): MediaView {
        return MediaView(context)
    }

    override fun createMediaView(context: Context): View {
        val containerView = FrameLayout(context)

        // Makes a square container of 20 dp converted to pixels; for example, density 2.75 gives
        // 55 px.
        val size = (context.resources.displayMetrics.density * 20f).roundToInt()
        containerView.layoutParams = ViewGroup.LayoutParams(size, size)
        return containerView
    }

    override fun destroy() {
        nativeAd?.unregisterView()
        nativeAd = null
    }
}
