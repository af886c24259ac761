/*
 * Declares what the countries component needs from outside: a remote source, the main settings and
 * a result handler, each a read-only property.
 */
package com.valvorix.common.common_bl.countries.di

import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.AppRemoteSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource

/**
 * Everything the countries component takes from outside.
 */
interface CountriesDependencies {
    val countriesSource: AppRemoteSource
    val mainSettings: MainSettingsDataSource
    val resultHandler: ResultHandler
}
