/*
 * Initializes the CAS ad manager for interstitial ads, with test mode off, only while CAS.manager
 * is still null; the interval and muted-sound settings are applied right after, so later calls
 * change nothing.
 */
package com.valvorix.core.core_ads.presentation.control

import android.app.Activity
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.android.CAS

class CleverInterstitialAd(
    private val appId: String
) : AdsPresenterControl {

    override fun loadInterstitial(activity: Activity) {
        // The ad manager is built only once
        if (CAS.manager == null) {
            CAS.buildManager().withManagerId(appId).withAdTypes(AdType.Interstitial).withTestAdMode(false)
                .initialize(activity)
            CAS.settings.interstitialInterval = 5
            CAS.settings.mutedAdSounds = true
        }
    }
}
