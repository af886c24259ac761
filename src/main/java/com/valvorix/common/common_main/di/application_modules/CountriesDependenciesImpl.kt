/*
 * Gives the countries business module its remote source, main settings and result handler by
 * forwarding to the source, settings and common utils components.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.AppRemoteSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.common.common_bl.countries.di.CountriesDependencies

class CountriesDependenciesImpl(
    private val sourceComponent: SourceComponent,
    private val commonUtilsApi: CommonUtilsApi,
    private val settingsCoreApi: SettingsComponent,
) : CountriesDependencies {

    /**
     * Each property has a custom getter, so every read calls into its component again rather than
     * returning a stored value.
     */
    override val countriesSource: AppRemoteSource get() = sourceComponent.appRemoteSource

    override val mainSettings: MainSettingsDataSource get() = settingsCoreApi.mainSettings()

    override val resultHandler: ResultHandler get() = commonUtilsApi.resultHandler()
}
