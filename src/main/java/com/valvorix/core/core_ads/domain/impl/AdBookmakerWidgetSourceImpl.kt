/*
 * Loads one bookmaker custom-format ad through Google Ad Manager and suspends until it arrives,
 * then returns it as an AdBookmakerWidget, or null. Work moves to the main dispatcher before the
 * AdLoader is built. The loader's success callback and failure listener are then joined to a
 * single cancellable continuation, and whichever fires first supplies the result.
 */
package com.valvorix.core.core_ads.domain.impl

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.valvorix.common.common_models.domain.ads.AdBookmakerWidget
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.domain.AdBookmakerWidgetSource
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.mapper.AdsBookmakerWidgetMapper
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class AdBookmakerWidgetSourceImpl(
    private val adsManager: AdsRepository,
    private val adsBookmakerWidgetMapper: AdsBookmakerWidgetMapper,
    private val context: Context,
    private val dispatcherProvider: CoroutineDispatchers,
) : AdBookmakerWidgetSource {

    /**
     * The result is null in two cases: when AdsRepository reports ads disabled, or when loading
     * fails. Callers cannot tell these two cases apart from the return value.
     */
    override suspend fun loadBookmakerWidgetAd(adUnitId: String, customFormatId: String): AdBookmakerWidget? =
        withContext(dispatcherProvider.mainDispatcher()) {
            suspendCancellableCoroutine { cont ->
                if (adsManager.isAdsEnabled().not()) {
                    Logger.log("Ads bookmaker widget will not load, because ads disabled")
                    if (cont.isActive) cont.resume(null)
                    return@suspendCancellableCoroutine
                }
                // The same adUnitId goes to both the loader and mapBookmakerWidgetAd, so the
                // mapped widget is built with the unit it was requested from.
                AdLoader.Builder(context, adUnitId)
                    .forCustomFormatAd(
                        customFormatId,
                        { ad ->
                            Logger.log("Ads bookmaker loaded")
                            // The isActive guard stops a second callback from resuming an already
                            // finished continuation, which would throw.
                            if (cont.isActive) cont.resume(
                                adsBookmakerWidgetMapper.mapBookmakerWidgetAd(adUnitId, ad)
                            )
                        },
                        null,
                    ).withAdListener(
                        object : AdListener() {
                            // Logs the SDK error message and resumes with null, so a failed load
                            // is returned as an absent ad instead of an exception.
                            override fun onAdFailedToLoad(error: LoadAdError) {
                                Logger.log("Ads bookmaker failed to load. Error: ${error.message}")
                                if (cont.isActive) cont.resume(null)
                            }
                        }
                    ).build()
                    .loadAd(AdManagerAdRequest.Builder().build())
            }
        }
}
