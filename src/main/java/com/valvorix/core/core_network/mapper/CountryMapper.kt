package com.valvorix.core.core_network.mapper

import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.core.core_network.fragment.CountryFragment

/**
 * A country is known to the app by its code; its flag is the PNG picture.
 */
class CountryMapper {

    fun mapCountry(country: CountryFragment): Country =
        Country(
            id = country.code.toString(),
            name = country.name,
            code = country.code.toString(),
            picture = country.picture.main,
        )

    fun mapCountries(countries: List<CountryFragment?>?): List<Country>? =
        countries?.filterNotNull()?.map(::mapCountry)
}
