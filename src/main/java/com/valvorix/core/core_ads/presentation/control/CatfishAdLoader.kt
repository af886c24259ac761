/*
 * Loads one Ad Manager banner into a caller-owned FrameLayout and lays a close button over it.
 * loadAd records whether the unit id is blank in a field that the load callback also reads. It
 * then builds an AdLoader that returns a BANNER-sized AdManagerAdView. The layout is hidden on an
 * empty id or a failed load. On success, onAdLoaded replaces the layout's children with the banner
 * plus the button. A click on the button first reports to the caller, then empties and hides the
 * layout.
 */
package com.valvorix.core.core_ads.presentation.control

import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.valvorix.common.common_resources.R
import com.valvorix.common.common_ui.presentation.extensions.dpToPx
import com.valvorix.common.common_ui.presentation.extensions.setVisible
import com.valvorix.common.common_utils.logger.Logger

class CatfishAdLoader : AdsControl {

    private var adUnitBlank = true

    override fun loadAd(layout: FrameLayout, adUnitId: String, onAdClosed: () -> Unit) {
        // Kept as a field because onAdLoaded reads it later; if a call with an empty id comes
        // before an earlier load returns, that earlier ad is dropped.
        adUnitBlank = adUnitId.isEmpty()
        if (adUnitBlank) {
            layout.setVisible(false)
            return
        }

        val adListener = CatfishAdListener(layout)

        val builder = AdLoader.Builder(layout.context, adUnitId)
        val adLoader = builder.forAdManagerAdView(
            { adManagerAdView -> onAdLoaded(layout, onAdClosed, adManagerAdView) },
            AdSize.BANNER
        ).withAdListener(adListener)
            .build()

        adLoader.loadAd(AdManagerAdRequest.Builder().build())
    }

    private fun onAdLoaded(
        layout: FrameLayout,
        onAdClosed: () -> Unit,
        adManagerAdView: AdManagerAdView
    ) {
        Logger.log("ADS catfish loaded")
        if (adUnitBlank) {
            layout.setVisible(false)
        } else {
            layout.setVisible(true)
            // Clearing first keeps a repeated load from stacking banners or close buttons.
            layout.removeAllViews()
            layout.addView(adManagerAdView)
            // Added after the banner so it draws on top inside the FrameLayout.
            layout.addView(createCloseButton(layout, onAdClosed))
        }
    }

    private fun createCloseButton(layout: FrameLayout, onAdClosed: () -> Unit): ImageView {
        return ImageView(layout.context).apply {
            // A 20 dp square pinned to the top end corner, over the banner.
            layoutParams = FrameLayout.LayoutParams(layout.context.dpToPx(20), context.dpToPx(20))
                .apply {
                    gravity = Gravity.TOP or Gravity.END
                }
            background = ContextCompat.getDrawable(layout.context, R.drawable.ic_close)
            setOnClickListener {
                onAdClosed()
                layout.removeAllViews()
                layout.setVisible(false)
            }
        }
    }

    /**
     * Reacts only to failures; successful loads arrive through the forAdManagerAdView callback
     * instead.
     */
    private class CatfishAdListener(
        private val layout: FrameLayout
    ) : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {
            layout.setVisible(false)
            Logger.log("ADS catfish failed to load. Error: ${error.message}")
        }
    }
}
