package com.valvorix.core.core_ads.domain

import com.valvorix.common.common_models.domain.ads.AdTeaserModel

/**
 * The match teaser ad, a GAM custom-format ad; null while ads are off or when none loads.
 */
interface AdTeaserSource {
    suspend fun loadTeaserAd(adUnitId: String, customFormatId: String): AdTeaserModel?
}
