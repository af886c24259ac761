/*
 * Each override calls the base AdListener first and then does its own work. Only a successful load
 * changes the view, making it visible; a failure just logs the error message and notifies the
 * caller.
 */
package com.valvorix.core.core_ads.presentation.adapter.delegate

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.valvorix.common.common_models.domain.ads.AdBannerData
import com.valvorix.common.common_utils.logger.Logger

/**
 * Logs the load result of one banner view and passes it, and a click on the ad, to the caller's
 * callbacks.
 */
internal class BannerAdListener(
    private val view: AdManagerAdView,
    private val model: AdBannerData,
    private val onLoaded: () -> Unit,
    private val onFailed: () -> Unit,
    private val onClicked: () -> Unit
) : AdListener() {

    override fun onAdClicked() {
        super.onAdClicked()
        onClicked()
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        Logger.log("ADS content banner ad failed to load. Error: ${error.message}")
        onFailed()
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        // The view is made visible before onLoaded runs, so the caller already sees it shown.
        view.visibility = View.VISIBLE
        Logger.log("ADS content banner ad loaded ${model.adRequestId}")
        onLoaded()
    }
}
