/*
 * Meets the ads core's dependency contract by forwarding to four app-level components and a held
 * Context. Beyond the constructor arguments the class keeps no state. Getters do not depend on
 * each other, so the ads core can call them in any order.
 */
package com.valvorix.common.common_main.di.application_modules

import android.content.Context
import com.valvorix.common.common_bl.subscriptions.di.SubscriptionsComponent
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.core_ads.di.AdsDependencies
import com.valvorix.core.core_remote_settings.di.RemoteSettingsComponent
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.common.common_bl.subscriptions.domain.HasUserActivePremiumInteractor
import com.valvorix.common.common_utils.common_app.app_type_holder.AppTypeHolder
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource

/**
 * AdsDependencies of the app: each member is read from the app component that holds it, on every call.
 */
class CoreAdsDependenciesImpl(
    private val context: Context,
    private val remoteSettingsApi: RemoteSettingsComponent,
    private val settingsCoreApi: SettingsComponent,
    private val commonUtilsApi: CommonUtilsApi,
    private val subscriptionsApi: SubscriptionsComponent,
) : AdsDependencies {

    /**
     * Returns the Context given at construction as it stands. It is the only member here that is
     * not looked up on a component.
     */
    override fun getContext(): Context = context

    /**
     * Makes the same commonUtilsApi.dispatchers() call that the auth, subscriptions and comments
     * dependencies make.
     */
    override fun getDispatchers(): CoroutineDispatchers = commonUtilsApi.dispatchers()

    override fun getRemoteSettings(): RemoteConfigSource = remoteSettingsApi.remoteSettings()

    override fun getNetworkSettings(): NetworkSettingsLocalSource = settingsCoreApi.networkSettings()

    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator()

    /**
     * Only the active-premium check goes to the ads core, not the whole subscriptions component.
     */
    override fun getSubscriptions(): HasUserActivePremiumInteractor = subscriptionsApi.getHasUserActivePremiumInteractor()

    /**
     * Unlike the other cores' dependencies here, the ads core also gets the app type holder from
     * common utils.
     */
    override fun getAppTypeHolder(): AppTypeHolder = commonUtilsApi.appTypeHolder()
}
