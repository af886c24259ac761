/*
 * Supplies the complaints feature with three things: its network source, the user settings data
 * source and the coroutine dispatchers. Each is pulled from the application's network source,
 * settings or utility component. Every member is a plain function that delegates on each call, so
 * the class holds no state beyond the three components given to its constructor.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.ComplaintsNetworkSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.di.SettingsComponent
import com.example.feature_complaints_core.di.ComplaintsDependencies

class ComplaintsDependenciesImpl(
    private val sourceComponent: SourceComponent,
    private val commonUtilsApi: CommonUtilsApi,
    private val settingsComponent: SettingsComponent,
) : ComplaintsDependencies {
    override fun getComplaintsNetworkSource(): ComplaintsNetworkSource = sourceComponent.complaintsNetworkSource
    override fun getUserSettingsDataSource(): UserSettingsDataSource = settingsComponent.userSettings()
    override fun getCoroutineDispatchers(): CoroutineDispatchers = commonUtilsApi.dispatchers()
}
