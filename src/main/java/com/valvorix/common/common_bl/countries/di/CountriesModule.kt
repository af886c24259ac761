/*
 * Tells Dagger how to build the countries repository, the interactor that returns a locale-sorted
 * country list, and the use case that returns recommended countries. ResultHandler,
 * AppRemoteSource and MainSettingsDataSource are not made here, so the component must supply them.
 * None of these providers is scoped, so Dagger builds a new object for each injection.
 */
package com.valvorix.common.common_bl.countries.di

import com.valvorix.common.common_bl.countries.data.CountriesRepositoryImpl
import com.valvorix.common.common_bl.countries.domain.CountriesRepository
import com.valvorix.common.common_bl.countries.domain.CountriesUseCaseImpl
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractor
import com.valvorix.common.common_bl.countries.domain.GetCountriesInteractorImpl
import com.valvorix.common.common_bl.countries.domain.GetCountriesUseCase
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.AppRemoteSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import dagger.Module
import dagger.Provides

@Module
class CountriesModule {

    /**
     * The remote source is what the repository reads country data from.
     */
    @Provides
    fun provideCountriesRepository(
        resultHandler: ResultHandler,
        countryNetworkSource: AppRemoteSource,
    ): CountriesRepository = CountriesRepositoryImpl(resultHandler, countryNetworkSource)

    /**
     * Parameters come in the opposite order from the constructor, so they are swapped when passed
     * on.
     */
    @Provides
    fun provideGetCountriesInteractor(
        settingsLocalSource: MainSettingsDataSource,
        repository: CountriesRepository,
    ): GetCountriesInteractor =
        GetCountriesInteractorImpl(repository, settingsLocalSource)

    /**
     * Unlike the interactor, this path applies no locale sorting.
     */
    @Provides
    fun provideGetCountriesUseCase(
        countriesRepository: CountriesRepository,
    ): GetCountriesUseCase =
        CountriesUseCaseImpl(countriesRepository)
}
