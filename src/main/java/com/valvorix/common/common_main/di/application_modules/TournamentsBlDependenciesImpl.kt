/*
 * Gives the tournaments business-logic module its tournaments and tag-feed network sources, the
 * result handler and the main settings store, by forwarding each request to SourceComponent,
 * CommonUtilsApi or SettingsComponent.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.TagMainFeedNetworkSource
import com.valvorix.core.core_network.source.TournamentsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.common.common_bl.tournaments.di.TournamentsBlDependencies

class TournamentsBlDependenciesImpl(
    private val commonUtilsApi: CommonUtilsApi,
    private val sourceComponent: SourceComponent,
    private val settingsComponent: SettingsComponent
) : TournamentsBlDependencies {

    override fun getTournamentsNetworkSource(): TournamentsNetworkSource = sourceComponent.getTournamentsNetworkSource()
    override fun getResultHandler(): ResultHandler = commonUtilsApi.resultHandler()

    /**
     * Hands over the whole main settings data source rather than single values read from it.
     */
    override fun getMainSettings(): MainSettingsDataSource = settingsComponent.mainSettings()

    override fun getTagMainFeedNetworkSource(): TagMainFeedNetworkSource = sourceComponent.getTagMainFeedNetworkSource()
}
