/*
 * Loads a Google app-open ad into a single slot and hands it out once. fetch suspends until the
 * load callback fires and then stores the ad; loadAd returns the stored ad and clears the slot.
 * Both check the ads gate first.
 */
package com.valvorix.core.core_ads.domain.impl

import android.content.Context
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.domain.AppOpenSource
import com.valvorix.core.core_ads.models.AppOpenAd
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import com.google.android.gms.ads.appopen.AppOpenAd as GamAppOpenAd

internal class AppOpenSourceImpl(
    private val context: Context,
    private val adsRepository: AdsRepository,
    private val dispatcherProvider: CoroutineDispatchers,
) : AppOpenSource {

    /**
     * Holds at most one ad; a later successful fetch replaces one not yet taken.
     */
    private var loadedAd: AppOpenAd? = null

    override suspend fun fetch(adUnitId: String) {
        if (adsRepository.isAdsEnabled().not()) return
        val ad = withContext(dispatcherProvider.mainDispatcher()) {
            suspendCancellableCoroutine { cont ->
                GamAppOpenAd.load(
                    context,
                    adUnitId,
                    AdManagerAdRequest.Builder().build(),
                    object : GamAppOpenAd.AppOpenAdLoadCallback() {
                        override fun onAdLoaded(ad: GamAppOpenAd) {
                            if (cont.isActive) cont.resume(ad)
                        }

                        override fun onAdFailedToLoad(error: LoadAdError) {
                            Logger.log("Ads app open failed to load. Error: ${error.message}")
                            // The exception propagates out of withContext and fetch, so the store
                            // below is skipped and any ad already held stays.
                            if (cont.isActive) cont.resumeWithException(IllegalStateException(error.message))
                        }
                    }
                )
            }
        }
        loadedAd = AppOpenAd(ad)
    }

    override suspend fun loadAd(): AppOpenAd? {
        if (adsRepository.isAdsEnabled().not()) return null
        // Returns the held ad and empties the slot, so a fetch followed by two loadAd calls gives
        // the ad, then null. With ads off it returns null and keeps the ad.
        return loadedAd.also { loadedAd = null }
    }
}
