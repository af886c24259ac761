package com.valvorix.core.core_ads.presentation.control

import android.app.Activity

/**
 * Starts the interstitial mediation for the activity.
 */
interface AdsPresenterControl {
    fun loadInterstitial(activity: Activity)
}
