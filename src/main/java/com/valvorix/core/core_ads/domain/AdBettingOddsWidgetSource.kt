package com.valvorix.core.core_ads.domain

import com.valvorix.common.common_models.domain.ads.AdBettingOdds

/**
 * The betting odds widget, a GAM custom-format ad; null while ads are off or when none loads.
 */
interface AdBettingOddsWidgetSource {
    suspend fun loadBettingOddsAd(adUnitId: String, customFormatId: String): AdBettingOdds?
}
