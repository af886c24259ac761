/*
 * Implements DiscussionsComponent directly by forwarding its network source, user settings and
 * result handler to the network, settings and common utils components, storing nothing else.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.discussions.di.DiscussionsComponent
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.DiscussionsNetworkSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.di.SettingsComponent

class DiscussionsDependencies(
    private val commonUtilsApi: CommonUtilsApi,
    private val sourceComponent: SourceComponent,
    private val settingsCoreApi: SettingsComponent,
): DiscussionsComponent {

    /**
     * Like the other two properties, this getter runs on every read, so the source returned is
     * whatever SourceComponent exposes at that moment.
     */
    override val networkSource: DiscussionsNetworkSource
        get() = sourceComponent.discussionsNetworkSource
    override val userSettings: UserSettingsDataSource
        get() = settingsCoreApi.userSettings()
    override val resultHandler: ResultHandler
        get() = commonUtilsApi.resultHandler
}
