package com.valvorix.core.core_ads.domain

import com.valvorix.common.common_models.domain.ads.AdBookmakerWidget

/**
 * One bookmaker widget, a GAM custom-format ad; null while ads are off or when none loads.
 */
interface AdBookmakerWidgetSource {
    suspend fun loadBookmakerWidgetAd(adUnitId: String, customFormatId: String): AdBookmakerWidget?
}
