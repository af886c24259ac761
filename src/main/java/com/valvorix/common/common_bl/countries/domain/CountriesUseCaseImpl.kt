/*
 * Returns the repository's match-center recommended countries, passing its OperationResult through
 * unchanged, with no sorting or filtering.
 */
package com.valvorix.common.common_bl.countries.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.country.Country

class CountriesUseCaseImpl(
    private val countriesRepository: CountriesRepository,
) : GetCountriesUseCase {
    override suspend fun execute(): OperationResult<List<Country>> =
        countriesRepository.getMatchCenterRecommendedCountries()
}
