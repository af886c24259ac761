/*
 * Delegates the page module's three dependencies (its page network source, main settings and
 * result handler) to the source, settings and common utils components.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.PageNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.common.common_bl.page.di.PageDependencies

class PageDependenciesImpl(
    private val commonUtilsApi: CommonUtilsApi,
    private val settingsCoreApi: SettingsComponent,
    private val sourceComponent: SourceComponent,
) : PageDependencies {

    /**
     * These getters hold no value. Every access re-reads the component, so the page module gets
     * whatever those components return at that moment.
     */
    override val networkSource: PageNetworkSource get() = sourceComponent.pageNetworkSource
    override val mainSettings: MainSettingsDataSource get() = settingsCoreApi.mainSettings()
    override val resultHandler: ResultHandler get() = commonUtilsApi.resultHandler()
}
