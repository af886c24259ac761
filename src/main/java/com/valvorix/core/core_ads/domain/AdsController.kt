package com.valvorix.core.core_ads.domain

import android.app.Activity

/**
 * The interstitial shown between screens.
 */
interface AdsController {
    fun loadAd()

    /**
     * Shows the loaded interstitial; onAdClosed runs when it is closed, or at once when none is ready.
     */
    fun show(activity: Activity, onAdClosed: () -> Unit)
}
