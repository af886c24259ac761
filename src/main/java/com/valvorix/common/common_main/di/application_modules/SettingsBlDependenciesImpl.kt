/*
 * Adapts three app components into the SettingsBlDependencies contract used by the settings
 * business layer. Each property has only a getter that forwards to one component method, so
 * nothing is stored beyond the three component references.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.settings.di.SettingsBlDependencies
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.core_remote_settings.di.RemoteSettingsComponent
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

/**
 * SettingsBlDependencies of the app: each member is read from the app component that holds it, on every call.
 */
class SettingsBlDependenciesImpl(
    private val commonUtilsApi: CommonUtilsApi,
    private val settingsComponent: SettingsComponent,
    private val remoteSettingsComponent: RemoteSettingsComponent,
) : SettingsBlDependencies {

    /**
     * Both settings data sources come from the same SettingsComponent. The result handler and the
     * remote config come from the other two components.
     */
    override val userSettings: UserSettingsDataSource get() = settingsComponent.userSettings()

    override val mainSettings: MainSettingsDataSource get() = settingsComponent.mainSettings()

    override val resultHandler: ResultHandler get() = commonUtilsApi.resultHandler()

    override val remoteConfigSource: RemoteConfigSource get() = remoteSettingsComponent.remoteSettings()
}
