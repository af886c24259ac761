/*
 * Two suspend queries, each yielding a List of Country in an OperationResult;
 * DaggerCountriesComponent hands this repository to both country getters.
 */
package com.valvorix.common.common_bl.countries.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.country.Country

interface CountriesRepository {
    suspend fun getMatchCenterRecommendedCountries(): OperationResult<List<Country>>

    suspend fun getCountries(): OperationResult<List<Country>>
}
