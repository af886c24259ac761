/*
 * Maps PostsDependencies onto three app components. The feed network source comes from
 * SourceComponent, main and user settings come from SettingsComponent, and the result handler
 * comes from CommonUtilsApi.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.posts.di.PostsDependencies
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.PostsFeedNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

/**
 * PostsDependencies of the app: each member is read from the app component that holds it, on every call.
 */
class PostsDependenciesImpl(
    private val commonUtilsApi: CommonUtilsApi,
    private val networkApi: SourceComponent,
    private val settingsApi: SettingsComponent,
) : PostsDependencies {

    /**
     * A custom getter with no initializer has no backing field, so this property stores nothing.
     * Whether callers share one feed source is decided by SourceComponent.
     */
    override val postsFeedNetworkSource: PostsFeedNetworkSource get() = networkApi.getPostsFeedNetworkSource()

    override val mainSettings: MainSettingsDataSource get() = settingsApi.mainSettings()

    override val userSettings: UserSettingsDataSource get() = settingsApi.userSettings()

    override val resultHandler: ResultHandler get() = commonUtilsApi.resultHandler()
}
