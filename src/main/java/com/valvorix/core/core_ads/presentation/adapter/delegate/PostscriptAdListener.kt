package com.valvorix.core.core_ads.presentation.adapter.delegate

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.valvorix.common.common_utils.logger.Logger

class PostscriptAdListener(
    private val onFailed: (() -> Unit),
    private val onClicked: (() -> Unit)
) : AdListener() {
    override fun onAdClicked() {
        onClicked.invoke()
    }

    /**
     * Logs the SDK message and then runs onFailed. A click runs onClicked; other AdListener
     * callbacks keep their empty defaults.
     */
    override fun onAdFailedToLoad(adError: LoadAdError) {
        Logger.log("ADS postscript failed to load ${adError.message}")
        onFailed.invoke()
    }
}
