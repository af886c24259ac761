/*
 * Loads one teaser through the Google Mobile Ads AdLoader and turns its callback API into a single
 * suspend result. On load the result is a mapped AdTeaserModel; on failure, or while the ads gate
 * in AdsRepository is closed, it is null.
 */
package com.valvorix.core.core_ads.domain.impl

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.valvorix.common.common_models.domain.ads.AdTeaserModel
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.logger.Logger
import com.valvorix.core.core_ads.domain.AdTeaserSource
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.mapper.AdsTeaserMapper
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal class AdTeaserSourceImpl(
    private val context: Context,
    private val repository: AdsRepository,
    private val dispatcherProvider: CoroutineDispatchers,
    private val teaserMapper: AdsTeaserMapper,
) : AdTeaserSource {

    override suspend fun loadTeaserAd(adUnitId: String, customFormatId: String): AdTeaserModel? =
        withContext(dispatcherProvider.mainDispatcher()) {
            // Each path resumes at most once and checks isActive first, because resuming the same
            // continuation twice throws. Whichever of the loaded and failed callbacks fires first
            // decides the result.
            suspendCancellableCoroutine { cont ->
                if (repository.isAdsEnabled().not()) {
                    Logger.log("Ads teaser will not load, because ads disabled")
                    if (cont.isActive) cont.resume(null)
                    // Ends the block right after resuming with null, so with ads off no loader is
                    // built and no request goes out.
                    return@suspendCancellableCoroutine
                }
                AdLoader.Builder(context, adUnitId)
                    .forCustomFormatAd(
                        customFormatId,
                        { ad ->
                            Logger.log("Ads teaser loaded")
                            // The mapper receives adUnitId along with the ad. The null passed next
                            // is the custom click listener, so clicks get no custom handling here.
                            if (cont.isActive) cont.resume(teaserMapper.mapTeaserAd(adUnitId, ad))
                        },
                        null,
                    ).withAdListener(
                        object : AdListener() {
                            override fun onAdFailedToLoad(error: LoadAdError) {
                                Logger.log("Ads teaser failed to load. Error: ${error.message}")
                                if (cont.isActive) cont.resume(null)
                            }
                        }
                    ).build()
                    .loadAd(AdManagerAdRequest.Builder().build())
            }
        }
}
