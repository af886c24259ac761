/*
 * Loads a native ad for comment and chat screens. The ad unit id and placement value are read from
 * remote config, which is fetched on every call. This source does not switch dispatchers and does
 * not log. It suspends on the caller's context and resumes with the mapped AdModel, or with null
 * when ads are disabled or loading fails.
 */
package com.valvorix.core.core_ads.domain.impl

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.valvorix.common.common_models.domain.ads.AdModel
import com.valvorix.core.core_ads.domain.AdChatCommentSource
import com.valvorix.core.core_ads.domain.AdsRepository
import com.valvorix.core.core_ads.mapper.AdsChatCommentMapper
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal class AdChatCommentSourceImpl(
    private val adsManager: AdsRepository,
    private val remoteConfigSource: RemoteConfigSource,
    private val mapper: AdsChatCommentMapper,
    private val context: Context,
) : AdChatCommentSource {

    // Custom native format used for comment and chat banners
    private val customFormatId: String
        get() = "12013229"

    override suspend fun getAdsCommentOrChatNativeBanner(): AdModel? {
        // The config is fetched before suspending, so both settings.adNativeCommentUnitId and
        // settings.commentBannerPlace come from this one fetch.
        val settings = remoteConfigSource.fetchConfig()
        return suspendCancellableCoroutine { cont ->
            if (adsManager.isAdsEnabled().not()) {
                // A disabled state resumes with null at once, which gives callers the same result
                // as a failed load.
                if (cont.isActive) cont.resume(null)
                return@suspendCancellableCoroutine
            }
            AdLoader.Builder(context, settings.adNativeCommentUnitId)
                .forCustomFormatAd(
                    customFormatId,
                    { ad ->
                        if (cont.isActive) cont.resume(
                            mapper.map(ad, settings.commentBannerPlace)
                        )
                    },
                    null,
                ).withAdListener(
                    object : AdListener() {
                        override fun onAdFailedToLoad(error: LoadAdError) {
                            if (cont.isActive) cont.resume(null)
                        }
                    }
                ).build().loadAd(AdManagerAdRequest.Builder().build())
        }
    }

    private companion object
}
