package com.valvorix.common.common_bl.countries.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.country.Country

/**
 * Every country, sorted by name in the app language.
 */
interface GetCountriesInteractor {
    suspend fun execute(): OperationResult<List<Country>>
}
