/*
 * Meets the common_bl subscriptions dependency contract by forwarding to the core
 * SubscriptionsApi, CommonUtilsApi, SettingsComponent and RemoteSettingsComponent, and looks each
 * value up on every call.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsDependencies
import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.common.common_utils.result_handler.ResultHandler
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_remote_settings.di.RemoteSettingsComponent
import com.valvorix.core.core_settings.data.main_settings.MainSettingsDataSource
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.core.core_subscriptions.di.SubscriptionsApi
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor

/**
 * SubscriptionsApi is the core module's API from
 * CoreDependenciesFactory.provideSubscriptionsCoreApi. The interface implemented here is a
 * different SubscriptionsDependencies from common_bl that shares only the simple name.
 */
class SubscriptionsDependenciesImpl(
    private val subscriptionsApi: SubscriptionsApi,
    private val commonUtilsApi: CommonUtilsApi,
    private val userApi: UserApi,
    private val settingsComponent: SettingsComponent,
    private val remoteSettingsComponent: RemoteSettingsComponent,
) : SubscriptionsDependencies {

    override fun subscriptionsInteractor(): SubscriptionsInteractor = subscriptionsApi.getSubscriptionsInteractor()

    override fun resultHandler(): ResultHandler = commonUtilsApi.resultHandler()

    override fun mainSettings(): MainSettingsDataSource = settingsComponent.mainSettings()

    /**
     * Remote config comes from RemoteSettingsComponent, which the factory provides without any
     * input.
     */
    override fun remoteConfigSource(): RemoteConfigSource = remoteSettingsComponent.remoteSettings()
}
