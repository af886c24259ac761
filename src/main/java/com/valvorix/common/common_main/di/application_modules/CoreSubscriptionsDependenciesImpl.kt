/*
 * Supplies the subscriptions core with remote and network settings, an activities watcher,
 * dispatchers, the event mediator and the add-premium interactor. Each one is pulled from one of
 * four components when its getter runs. The class takes no Context and holds nothing beyond those
 * components.
 */
package com.valvorix.common.common_main.di.application_modules

import com.valvorix.common.common_bl.user.di.UserApi
import com.valvorix.common.common_utils.di.CommonUtilsApi
import com.valvorix.core.core_remote_settings.di.RemoteSettingsComponent
import com.valvorix.core.core_settings.di.SettingsComponent
import com.valvorix.core.core_subscriptions.di.SubscriptionsDependencies
import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource

/**
 * SubscriptionsDependencies of the app: each member is read from the app component that holds it, on every call.
 */
class CoreSubscriptionsDependenciesImpl(
    private val remoteSettingsCoreApi: RemoteSettingsComponent,
    private val commonUtilsApi: CommonUtilsApi,
    private val settingsApi: SettingsComponent,
    private val userApi: UserApi,
) : SubscriptionsDependencies {

    override fun getRemoteSettings(): RemoteConfigSource = remoteSettingsCoreApi.remoteSettings()

    override fun getNetworkSettings(): NetworkSettingsLocalSource = settingsApi.networkSettings()

    /**
     * The activities watcher comes from common utils. It is the only member here that is not also
     * handed to the ads or auth cores.
     */
    override fun getActivitiesWatcher(): ActivitiesWatcher = commonUtilsApi.activitiesWatcher()

    override fun getCoroutines(): CoroutineDispatchers = commonUtilsApi.dispatchers()

    /**
     * Returns just the add-premium interactor from the user component, not the component itself.
     */
    override fun getUser(): AddPremiumForCurrentUserInteractor = userApi.getAddPremiumForCurrentUserInteractor()

    /**
     * The ads dependencies return the event mediator through this same
     * commonUtilsApi.eventMediator() call.
     */
    override fun getEventMediator(): EventMediator = commonUtilsApi.eventMediator()
}
