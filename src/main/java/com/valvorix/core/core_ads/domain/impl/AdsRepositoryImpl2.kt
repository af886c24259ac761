/*
 * Wraps the CAS interstitial so callers get onAdClosed whether the ad shows, fails to show or is
 * absent.
 */
package com.valvorix.core.core_ads.domain.impl

import android.app.Activity
import com.cleversolutions.ads.AdCallback
import com.cleversolutions.ads.android.CAS
import com.valvorix.core.core_ads.domain.AdsController

/**
 * The interstitial of the CAS manager that CleverInterstitialAd starts; before that, nothing loads
 * and nothing shows.
 */
internal class AdsRepositoryImpl2 : AdsController {

    override fun loadAd() {
        CAS.manager?.loadInterstitial()
    }

    override fun show(activity: Activity, onAdClosed: () -> Unit) {
        val manager = CAS.manager
        // Having no manager yet counts the same as having no ready ad.
        if (manager == null || !manager.isInterstitialReady) {
            onAdClosed()
            return
        }
        manager.showInterstitial(activity, object : AdCallback {
            // A failed show is reported to the caller as a close, so its next step still runs.
            override fun onShowFailed(message: String) = onAdClosed()

            override fun onClosed() = onAdClosed()
        })
    }
}
