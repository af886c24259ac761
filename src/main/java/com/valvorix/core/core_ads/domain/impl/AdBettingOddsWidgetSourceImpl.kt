/*
 * Loads one betting-odds custom-format ad from Google Ad Manager as a suspending call and returns
 * it mapped to AdBettingOdds, or null. The method switches to the main dispatcher, then turns the
 * AdLoader callbacks into a cancellable coroutine. The ads-disabled check, the success callback
 * and the failure listener can each end the suspension with a result.
 */
package com.valvorix.core.core_ads.domain.impl

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.valvorix.common.common_models.domain.ads.AdBettingOdds
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.domain.AdBettingOddsWidgetSource
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.mapper.AdsBettingOddsWidgetMapper
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class AdBettingOddsWidgetSourceImpl(
    private val dispatcherProvider: CoroutineDispatchers,
    private val adsManager: AdsRepository,
    private val adsBettingOddsWidgetMapper: AdsBettingOddsWidgetMapper,
    private val context: Context,
) : AdBettingOddsWidgetSource {

    /**
     * Returns null when ads are disabled or the load fails. Otherwise it returns whatever
     * mapBettingOdsAd builds from the unit id and the loaded ad.
     */
    override suspend fun loadBettingOddsAd(adUnitId: String, customFormatId: String): AdBettingOdds? =
        withContext(dispatcherProvider.mainDispatcher()) {
            suspendCancellableCoroutine { cont ->
                if (adsManager.isAdsEnabled().not()) {
                    Logger.log("Ads betting odds widget will not load, because ads disabled")
                    if (cont.isActive) cont.resume(null)
                    return@suspendCancellableCoroutine
                }
                AdLoader.Builder(context, adUnitId)
                    .forCustomFormatAd(
                        customFormatId,
                        { ad ->
                            Logger.log("Ads betting odds loaded")
                            // Resuming an already completed continuation throws, so every resume
                            // is guarded by isActive. Once one callback has resumed, any later
                            // callback does nothing.
                            if (cont.isActive) cont.resume(
                                adsBettingOddsWidgetMapper.mapBettingOdsAd(adUnitId, ad)
                            )
                        },
                        null,
                    ).withAdListener(
                        object : AdListener() {
                            // Only failure is handled by this listener; success comes through the
                            // forCustomFormatAd callback instead.
                            override fun onAdFailedToLoad(error: LoadAdError) {
                                Logger.log("Ads betting odds failed to load. Error: ${error.message}")
                                if (cont.isActive) cont.resume(null)
                            }
                        }
                    ).build().loadAd(AdManagerAdRequest.Builder().build())
            }
        }
}
