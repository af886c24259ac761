/*
 * Supplies the players module with two network sources, for seasons and tag statistics, plus main
 * settings and a result handler, all forwarded from application components.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.SeasonNetworkSource
import com.valvorix.core.core_network.source.TagStatisticsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.common.common_bl.players.di.PlayersDependencies

class PlayersDependenciesImpl(
    private val commonUtilsApi: CommonUtilsApi,
    private val sourceComponent: SourceComponent,
    private val settingsCoreApi: SettingsComponent,
) : PlayersDependencies {

    /**
     * Both network sources come from the one SourceComponent, and each read calls into it again,
     * as do the settings and result handler getters below.
     */
    override val seasonNetworkSource: SeasonNetworkSource get() = sourceComponent.seasonNetworkSource
    override val tagStatisticsNetworkSource: TagStatisticsNetworkSource get() = sourceComponent.tagStatisticsNetworkSource
    override val mainSettings: MainSettingsDataSource get() = settingsCoreApi.mainSettings()
    override val resultHandler: ResultHandler get() = commonUtilsApi.resultHandler()

}
