/*
 * Dagger module that binds the subscriptions interactor. PremiumSubscriptionsManagerImpl is
 * assembled from the product mapper, remote config, activity watcher, dispatchers, network
 * settings, the premium-granting interactor and the event mediator. Only the mapper is created in
 * this module; the other inputs must be supplied by the component's dependencies. Both bindings
 * are singletons, so the whole component shares one manager and one mapper.
 */
package com.valvorix.core.core_subscriptions.di

import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers
import com.valvorix.common.common_utils.event_mediator.EventMediator
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource
import com.valvorix.core.core_subscriptions.domain.PremiumSubscriptionsManagerImpl
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor
import com.valvorix.core.core_subscriptions.mapper.SubscriptionMapper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class SubscriptionsModule {

    /**
     * Callers see only the SubscriptionsInteractor type. The network settings source comes from
     * the settings core's NetworkSettingsLocalSource binding.
     */
    @Provides
    @Singleton
    fun provideSubscriptionsManager(
        subscriptionsProductMapper: SubscriptionMapper,
        remoteConfigSource: RemoteConfigSource,
        activitiesWatcher: ActivitiesWatcher,
        dispatcherProvider: CoroutineDispatchers,
        networkSettingsLocalSource: NetworkSettingsLocalSource,
        addPremiumForCurrentUserInteractor: AddPremiumForCurrentUserInteractor,
        eventMediator: EventMediator,
    ): SubscriptionsInteractor = PremiumSubscriptionsManagerImpl(
        subscriptionsProductMapper = subscriptionsProductMapper,
        remoteConfigSource = remoteConfigSource,
        activitiesWatcher = activitiesWatcher,
        dispatcherProvider = dispatcherProvider,
        networkSettingsLocalSource = networkSettingsLocalSource,
        addPremiumForCurrentUserInteractor = addPremiumForCurrentUserInteractor,
        eventMediator = eventMediator,
    )

    /**
     * This is the same mapper instance that the manager above receives.
     */
    @Provides
    @Singleton
    fun provideSubscriptionsProductMapper(): SubscriptionMapper = SubscriptionMapper()
}
