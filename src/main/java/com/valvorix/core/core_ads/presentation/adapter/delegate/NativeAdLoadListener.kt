package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.valvorix.common.common_utils.logger.Logger

/**
 * Logs each load result; only a failure is passed on, through onAdFailed, and a click on the ad,
 * through onClicked.
 */
internal class NativeAdLoadListener(
    private val onAdFailed: () -> Unit,
    private val onClicked: () -> Unit,
) : AdListener() {

    override fun onAdClicked() {
        onClicked()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        Logger.log("ADS native failed to load ${adError.message}")
        onAdFailed()
    }

    override fun onAdLoaded() {
        Logger.log("ADS native loaded")
        super.onAdLoaded()
    }
}
