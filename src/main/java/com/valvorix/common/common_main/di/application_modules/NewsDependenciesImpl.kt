/*
 * Provides the news business module with its news feed network source, main settings and result
 * handler, each taken from the matching application component.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.NewsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.common.common_bl.news.di.NewsDependencies

class NewsDependenciesImpl(
    private val commonUtilsApi: CommonUtilsApi,
    private val sourceComponent: SourceComponent,
    private val settingsCoreApi: SettingsComponent,
) : NewsDependencies {

    /**
     * Because of the custom getters, each read goes back to SourceComponent, SettingsComponent or
     * CommonUtilsApi rather than to a stored copy.
     */
    override val newsSource: NewsFeedNetworkSource get() = sourceComponent.newsFeedNetworkSource

    override val mainSettings: MainSettingsDataSource get() = settingsCoreApi.mainSettings()

    override val resultHandler: ResultHandler get() = commonUtilsApi.resultHandler()

}
