/*
 * Feeds the common_bl table module a result handler, main settings and the table network source,
 * each fetched from its component on every call with nothing cached here.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.table.di.TableDependencies
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.TableNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.SettingsComponent

/**
 * Takes the same three components as TeamsDependenciesImpl, though in a different order.
 */
class TableDependenciesImpl(
    private val commonUtilsApi: CommonUtilsApi,
    private val sourceComponent: SourceComponent,
    private val settingsComponent: SettingsComponent,
) : TableDependencies {

    override fun resultHandler(): ResultHandler = commonUtilsApi.resultHandler()

    override fun mainSettings(): MainSettingsDataSource = settingsComponent.mainSettings()

    override fun tableNetworkSource(): TableNetworkSource = sourceComponent.getTableNetworkSource()
}
