/*
 * Feeds the common_bl teams module three network sources (teams, season, tag statistics) from
 * SourceComponent, plus a result handler from CommonUtilsApi and main settings from
 * SettingsComponent, fetching each on every call.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.teams.di.TeamsDependencies
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_network.source.TeamsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.SettingsComponent

class TeamsDependenciesImpl(
    private val sourceComponent: SourceComponent,
    private val settingsComponent: SettingsComponent,
    private val commonUtilsApi: CommonUtilsApi,
) : TeamsDependencies {

    /**
     * All three network sources are looked up on the single SourceComponent passed in, so
     * replacing that component changes all three at once.
     */
    override fun teamsNetworkSource(): TeamsNetworkSource = sourceComponent.getTeamsNetworkSource()

    override fun seasonNetworkSource(): SeasonNetworkSource = sourceComponent.getSeasonNetworkSource()

    override fun tagStatisticsNetworkSource(): TagStatisticsNetworkSource = sourceComponent.getTagStatisticsNetworkSource()

    /**
     * The result handler and main settings match what TableDependenciesImpl supplies.
     */
    override fun resultHandler(): ResultHandler = commonUtilsApi.resultHandler()

    override fun mainSettings(): MainSettingsDataSource = settingsComponent.mainSettings()
}
