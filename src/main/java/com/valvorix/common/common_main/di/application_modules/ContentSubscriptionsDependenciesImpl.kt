/*
 * Satisfies the content subscriptions core module's dependency contract by forwarding each request
 * to one of three components held in the constructor. Network sources come from SourceComponent,
 * coroutine scopes and dispatchers come from CommonUtilsApi, and main and user settings come from
 * SettingsComponent. The class keeps only those references, so every getter asks its component
 * again on each call.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.core_content_subscriptions.di.SubscriptionsCoreDependencies
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.di.SettingsComponent

/**
 * This object is what CoreDependenciesFactory.provideContentSubscriptionsCoreApi takes, so all
 * three components must exist before that call.
 */
class ContentSubscriptionsDependenciesImpl(
    private val settingsComponent: SettingsComponent,
    private val sourceComponent: SourceComponent,
    private val commonUtilsApi: CommonUtilsApi,
) : SubscriptionsCoreDependencies {

    override fun getSubscriptionsNetworkSource(): SubscriptionsNetworkSource = sourceComponent.getSubscriptionsNetworkSource()

    override fun getPushSettingsNetworkSource(): PushSettingsNetworkSource = sourceComponent.getPushSettingsNetworkSource()

    override fun getCoroutineScopes(): CoroutineScopes = commonUtilsApi.coroutineScopes()

    override fun getMainSettings(): MainSettingsDataSource = settingsComponent.mainSettings()

    override fun getUserSettings(): UserSettingsDataSource = settingsComponent.userSettings()

    override fun getCoroutineDispatchers(): CoroutineDispatchers = commonUtilsApi.dispatchers()
}
