/*
 * Builds a SubscriptionsInteractor by resolving seven providers and passing their values to
 * SubscriptionsModule.provideSubscriptionsManager. The constructor and create() only store
 * references, so nothing is resolved until get() runs. get() then calls each provider in a fixed
 * order and builds a new interactor on every call. Callers that want one shared interactor, such
 * as the component, wrap the factory in DoubleCheck.
 */
package com.valvorix.core.core_subscriptions.di;

import com.valvorix.common.common_bl.user.domain.AddPremiumForCurrentUserInteractor;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import com.valvorix.common.common_utils.ui.activities_watcher.ActivitiesWatcher;
import com.valvorix.core.core_remote_settings.data.RemoteConfigSource;
import com.valvorix.core.core_settings.data.network_settings.NetworkSettingsLocalSource;
import com.valvorix.core.core_subscriptions.domain.SubscriptionsInteractor;
import com.valvorix.core.core_subscriptions.mapper.SubscriptionMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SubscriptionsInteractorFactory implements Factory {
    /**
     * All seven providers are raw types, so their values are cast in get(); a provider of the
     * wrong type placed in a slot fails with ClassCastException only when get() runs.
     */
    private final Provider activitiesWatcherProvider;

    private final Provider coroutinesProvider;

    private final Provider eventMediatorProvider;

    private final SubscriptionsModule subscriptionsModule;

    private final Provider mapperProvider;

    private final Provider networkSettingsProvider;

    private final Provider remoteSettingsProvider;

    private final Provider userProvider;

    /**
     * The argument order is mapper, remote settings, activities watcher, coroutines, network
     * settings, user, event mediator, which is also the order the module method takes them.
     * Because every slot is a raw Provider, swapping two arguments still compiles and only fails
     * once get() casts the values.
     */
    public SubscriptionsInteractorFactory(SubscriptionsModule subscriptionsModuleParam, Provider mapperProviderParam, Provider remoteSettingsProviderParam, Provider activitiesWatcherProviderParam, Provider coroutinesProviderParam, Provider networkSettingsProviderParam, Provider userProviderParam, Provider eventMediatorProviderParam) {
        this.subscriptionsModule = subscriptionsModuleParam;
        this.mapperProvider = mapperProviderParam;
        this.remoteSettingsProvider = remoteSettingsProviderParam;
        this.activitiesWatcherProvider = activitiesWatcherProviderParam;
        this.coroutinesProvider = coroutinesProviderParam;
        this.networkSettingsProvider = networkSettingsProviderParam;
        this.userProvider = userProviderParam;
        this.eventMediatorProvider = eventMediatorProviderParam;
    }

    public static SubscriptionsInteractorFactory create(SubscriptionsModule subscriptionsModuleParam, Provider mapperProviderParam, Provider remoteSettingsProviderParam, Provider activitiesWatcherProviderParam, Provider coroutinesProviderParam, Provider networkSettingsProviderParam, Provider userProviderParam, Provider eventMediatorProviderParam) {
        return new SubscriptionsInteractorFactory(subscriptionsModuleParam, mapperProviderParam, remoteSettingsProviderParam, activitiesWatcherProviderParam, coroutinesProviderParam, networkSettingsProviderParam, userProviderParam, eventMediatorProviderParam);
    }

    /**
     * Usable without a factory instance when the caller already holds the values; a null result
     * from provideSubscriptionsManager throws NullPointerException instead of being returned.
     */
    public static SubscriptionsInteractor provideSubscriptionsInteractor(SubscriptionsModule subscriptionsModuleParam, SubscriptionMapper mapperParam, RemoteConfigSource remoteSettingsParam, ActivitiesWatcher activitiesWatcherParam, CoroutineDispatchers coroutinesParam, NetworkSettingsLocalSource networkSettingsParam, AddPremiumForCurrentUserInteractor userParam, EventMediator eventMediatorParam) {
        return (SubscriptionsInteractor) Preconditions.checkNotNullFromProvides(subscriptionsModuleParam.provideSubscriptionsManager(mapperParam, remoteSettingsParam, activitiesWatcherParam, coroutinesParam, networkSettingsParam, userParam, eventMediatorParam));
    }

    /**
     * Example: inside the component the mapper provider is memoized, so two calls to this get()
     * would share one mapper, fetch the six dependency values afresh and produce two distinct
     * interactors.
     */
    public SubscriptionsInteractor get() {
        return provideSubscriptionsInteractor(this.subscriptionsModule, (SubscriptionMapper) this.mapperProvider.get(), (RemoteConfigSource) this.remoteSettingsProvider.get(), (ActivitiesWatcher) this.activitiesWatcherProvider.get(), (CoroutineDispatchers) this.coroutinesProvider.get(), (NetworkSettingsLocalSource) this.networkSettingsProvider.get(), (AddPremiumForCurrentUserInteractor) this.userProvider.get(), (EventMediator) this.eventMediatorProvider.get());
    }
}
