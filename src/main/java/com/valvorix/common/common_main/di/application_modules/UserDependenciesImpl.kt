/*
 * Supplies the user feature with a result handler, user settings, the profile network source and
 * the app type holder, each forwarded from one of three app components.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.user.di.UserDependencies
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_network.source.ProfileNetworkSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource

/**
 * UserDependencies of the app: each member is read from the app component that holds it, on every call.
 */
class UserDependenciesImpl(
    private val commonUtilsApi: CommonUtilsApi,
    private val settingsCoreApi: SettingsComponent,
    private val networkCoreApi: SourceComponent,
) : UserDependencies {

    /**
     * A computed property: each read asks commonUtilsApi again. That same component also backs
     * appTypeHolder.
     */
    override val resultHandler: ResultHandler get() = commonUtilsApi.resultHandler()

    override val userSettings: UserSettingsDataSource get() = settingsCoreApi.userSettings()

    /**
     * profileNetworkSource is the only member taken from networkCoreApi.
     */
    override val profileNetworkSource: ProfileNetworkSource get() = networkCoreApi.getProfileNetworkSource()

    override val appTypeHolder: AppTypeHolder get() = commonUtilsApi.appTypeHolder()
}
