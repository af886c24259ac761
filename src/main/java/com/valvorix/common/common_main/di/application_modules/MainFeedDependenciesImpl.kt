/*
 * Feeds the main feed business layer with a network source, two settings data sources and the
 * shared result handler. All four are getters that forward to sourceComponent, settingsComponent
 * or commonUtilsApi on each read, so no instance is kept here.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.main_feed.di.MainFeedDependencies
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.MainFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.di.SettingsComponent

class MainFeedDependenciesImpl(
    private val commonUtilsApi: CommonUtilsApi,
    private val sourceComponent: SourceComponent,
    private val settingsComponent: SettingsComponent
) : MainFeedDependencies {
    override val mainFeedNetworkSource: MainFeedNetworkSource get() = sourceComponent.mainFeedNetworkSource

    /**
     * Main and user settings are separate data sources, each obtained by a function call on
     * settingsComponent.
     */
    override val mainSettings: MainSettingsDataSource get() = settingsComponent.mainSettings()

    override val userSettings: UserSettingsDataSource get() = settingsComponent.userSettings()

    /**
     * Obtained the same way as in the chats wiring, by calling commonUtilsApi.resultHandler().
     */
    override val resultHandler: ResultHandler get() = commonUtilsApi.resultHandler()
}
