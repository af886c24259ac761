package com.valvorix.common.common_main.presentation.screen

import android.app.Activity
import com.valvorix.core.core_ads.domain.AdsController

/**
 * Puts an interstitial ad, when one is due, in front of a navigation step. The step always runs,
 * after the ad is closed or at once when no ad is shown.
 */
class InterstitialAdManager(
    private val interstitialSource: AdsController,
) {
    fun show(activity: Activity, onFinished: () -> Unit) {
        interstitialSource.show(activity, onFinished)
    }
}
