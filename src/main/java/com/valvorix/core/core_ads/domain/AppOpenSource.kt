package com.valvorix.core.core_ads.domain

import com.valvorix.core.core_ads.models.AppOpenAd

/**
 * App-open ads: fetch loads one for a unit and keeps it; loadAd hands the kept ad out once.
 */
interface AppOpenSource {
    /**
     * Throws when no ad loads for the unit, so the caller can try the next unit. Does nothing while
     * ads are off.
     */
    suspend fun fetch(adUnitId: String)

    suspend fun loadAd(): AppOpenAd?
}
