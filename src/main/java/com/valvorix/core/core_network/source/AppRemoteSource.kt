package com.valvorix.core.core_network.source

import com.valvorix.common.common_models.domain.country.Country

/**
 * Countries: the few the match centre recommends, and every country with football data.
 */
interface AppRemoteSource {
    suspend fun fetchAppInfo(): List<Country>

    suspend fun fetchServerTime(): List<Country>
}
