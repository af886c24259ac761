/*
 * Provides country lists by calling AppRemoteSource inside ResultHandler.catchingResult, so each
 * network call comes back as an OperationResult. Neither method caches, and neither logs.
 */
package com.valvorix.common.common_bl.countries.data

import com.valvorix.common.common_bl.countries.domain.CountriesRepository
import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.AppRemoteSource

class CountriesRepositoryImpl(
  private val resultHandler: ResultHandler,
  private val countryNetworkSource: AppRemoteSource
) : CountriesRepository {

    override suspend fun getMatchCenterRecommendedCountries(): OperationResult<List<Country>> =
      resultHandler.catchingResult {
          // The recommended match-center countries are whatever fetchAppInfo returns.
          countryNetworkSource.fetchAppInfo()
      }

    override suspend fun getCountries(): OperationResult<List<Country>> = resultHandler.catchingResult {
        // The country list comes from fetchServerTime.
        countryNetworkSource.fetchServerTime()
    }
}
