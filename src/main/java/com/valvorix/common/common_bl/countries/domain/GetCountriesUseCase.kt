package com.valvorix.common.common_bl.countries.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.country.Country

/**
 * The countries the match centre recommends, as the server orders them.
 */
interface GetCountriesUseCase {
    suspend fun execute(): OperationResult<List<Country>>
}
