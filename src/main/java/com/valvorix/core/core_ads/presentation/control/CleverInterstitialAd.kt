package com.valvorix.core.core_ads.presentation.control

import android.app.Activity
import com.cleversolutions.ads.AdType
import com.cleversolutions.ads.android.a

class CleverInterstitialAd(
    private val appId: String
) : AdsPresenterControl {

    override fun loadInterstitial(activity: Activity) {
        // The ad manager is built only once
        if (a.b() == null) {
            a.a().d(appId).c(AdType.Interstitial).a(false).b(activity)
            // These settings sit inside the same branch, so later calls never reapply them.
            a.d().f(5)
            a.d().j(true)
        }
    }
}
