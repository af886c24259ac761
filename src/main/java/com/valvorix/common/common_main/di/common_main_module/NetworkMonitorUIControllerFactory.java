/*
 * Builds a NetworkMonitorUIController from an EventMediator, a CoroutineDispatchers and a
 * NetworkLogMapper. The constructor stores the three providers. Each newInstance() call reads them
 * in that order, casts the values and passes them to the static provideNetworkMonitor, which
 * forwards them to the module's provideNetworkMonitorUIController. A null result becomes a
 * NullPointerException through Preconditions.checkNotNullFromProvides, and get() returns
 * newInstance().
 */
package com.valvorix.common.common_main.di.common_main_module;

import com.valvorix.common.common_main.presentation.network_log.controller.NetworkMonitorUIController;
import com.valvorix.common.common_main.presentation.network_log.mapper.NetworkLogMapper;
import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.common.common_utils.event_mediator.EventMediator;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkMonitorUIControllerFactory implements Factory {
    private final CommonMainModule module;

    private final Provider eventMediatorProvider;

    /**
     * Must yield CoroutineDispatchers, not CoroutineScopes, because newInstance() casts to that
     * type.
     */
    private final Provider coroutinesProvider;

    /**
     * Supplies the NetworkLogMapper, which may itself come from a NetworkLogMapperFactory, so
     * building a controller can also build a mapper.
     */
    private final Provider mapperProvider;

    public NetworkMonitorUIControllerFactory(
            CommonMainModule module,
            Provider eventMediatorProvider,
            Provider coroutinesProvider,
            Provider mapperProvider
    ) {
        this.module = module;
        this.eventMediatorProvider = eventMediatorProvider;
        this.coroutinesProvider = coroutinesProvider;
        this.mapperProvider = mapperProvider;
    }

    public static NetworkMonitorUIControllerFactory create(
            CommonMainModule module,
            Provider eventMediatorProvider,
            Provider coroutinesProvider,
            Provider mapperProvider
    ) {
        // Argument order matches the constructor, and all three providers are raw, so a swap
        // compiles and fails only at a cast.
        return new NetworkMonitorUIControllerFactory(module, eventMediatorProvider, coroutinesProvider, mapperProvider);
    }

    public static NetworkMonitorUIController provideNetworkMonitor(
            CommonMainModule instance,
            EventMediator eventMediator,
            CoroutineDispatchers coroutinesData,
            NetworkLogMapper networkLogMapper
    ) {
        return (NetworkMonitorUIController) Preconditions.checkNotNullFromProvides(instance.provideNetworkMonitorUIController(eventMediator, coroutinesData, networkLogMapper));
    }

    public NetworkMonitorUIController newInstance() {
        // Arguments are evaluated left to right. A failing eventMediatorProvider stops the build
        // before the dispatchers or the mapper are read.
        return provideNetworkMonitor(
                this.module,
                (EventMediator) this.eventMediatorProvider.get(),
                (CoroutineDispatchers) this.coroutinesProvider.get(),
                (NetworkLogMapper) this.mapperProvider.get()
        );
    }

    @Override
    public Object get() {
        return this.newInstance();
    }
}
