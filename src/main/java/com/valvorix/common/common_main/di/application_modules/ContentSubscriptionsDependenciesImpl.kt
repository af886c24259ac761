package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.coroutines.CoroutineScopes
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.core_content_subscriptions.di.ContentSubscriptionsDependencies
import com.valvorix.core.core_network.di.SourceComponent
import com.valvorix.core.core_network.source.PushSettingsNetworkSource
import com.valvorix.core.core_network.source.SubscriptionsNetworkSource
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.data.user.UserSettingsDataSource
import com.valvorix.core.core_settings.di.SettingsComponent

/**
 * Adapts the settings, network and common-utils components to what the content-subscriptions core
 * needs. Every method forwards on each call and stores nothing, so instance reuse is decided by
 * the source components.
 */
class ContentSubscriptionsDependenciesImpl(
    private val settingsComponent: SettingsComponent,
    private val sourceComponent: SourceComponent,
    private val commonUtilsApi: CommonUtilsApi,
) : ContentSubscriptionsDependencies {

    override fun subscriptionsNetworkSource(): SubscriptionsNetworkSource = sourceComponent.subscriptionsNetworkSource()

    override fun pushSettingsNetworkSource(): PushSettingsNetworkSource = sourceComponent.pushSettingsNetworkSource()

    override fun coroutineScopes(): CoroutineScopes = commonUtilsApi.coroutineScopes()

    override fun mainSettings(): MainSettingsDataSource = settingsComponent.mainSettings()

    override fun userSettings(): UserSettingsDataSource = settingsComponent.userSettings()

    /**
     * The utils component exposes this under dispatchers(), not coroutineDispatchers().
     */
    override fun coroutineDispatchers(): CoroutineDispatchers = commonUtilsApi.dispatchers()
}
