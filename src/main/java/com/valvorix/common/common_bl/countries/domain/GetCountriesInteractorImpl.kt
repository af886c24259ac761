/*
 * Fetches all countries from the repository and sorts them by name using the collation rules of
 * the locale code stored in the main settings.
 */
package com.valvorix.common.common_bl.countries.domain

import com.valvorix.common.common_models.domain.OperationResult
import com.valvorix.common.common_models.domain.country.Country
import com.valvorix.common.common_utils.result_api.flatMapSuspend
import com.valvorix.common.common_utils.result_api.onErrorReturn
import com.valvorix.common.common_utils.result_api.runWithResultSuspend
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import java.text.Collator
import java.util.Locale

class GetCountriesInteractorImpl(
    private val repository: CountriesRepository,
    private val settingsLocalSource: MainSettingsDataSource
) : GetCountriesInteractor {

    /**
     * The sort is chained onto the repository result through flatMapSuspend rather than applied
     * directly.
     */
    override suspend fun execute(): OperationResult<List<Country>> =
        repository.getCountries().flatMapSuspend { countries ->
            sortWithCurrentLocale(countries)
        }

    // Falls back to the unsorted list if sorting fails.
    private suspend fun sortWithCurrentLocale(countries: List<Country>): OperationResult<List<Country>> =
        runWithResultSuspend {
            // A code such as "de" gives German collation, so "Österreich" sorts among the O names
            // instead of after "Z".
            val language = settingsLocalSource.getLocaleCode()
            // The Collator compares names by locale rules rather than raw character codes, and
            // sortedWith returns a new list, leaving the input untouched.
            Collator.getInstance(Locale(language))
                .let { collator -> { first: Country, second: Country -> collator.compare(first.name, second.name) } }
                .let { countries.sortedWith(it) }
        }.onErrorReturn { countries }
}
