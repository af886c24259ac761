/*
 * Builds the network SourceComponent from a SharedDependencies value through
 * CoreDependenciesFactory.provideNetworkCoreApi. Each get() reads the provider and calls
 * provideNetworkCoreApi again.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_network.di.SharedDependencies;
import com.valvorix.core.core_network.di.SourceComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkApiFactory implements Factory {
    /**
     * This holds the CoreDependenciesFactory that builds the result.
     */
    private final CoreDependenciesFactory component;

    /**
     * Must yield SharedDependencies, the input, not the SourceComponent output. The cast in
     * provide() fails on any other type.
     */
    private final Provider serviceProvider;

    public NetworkApiFactory(CoreDependenciesFactory coreDependenciesFactory, Provider serviceProvider) {
        this.component = coreDependenciesFactory;
        this.serviceProvider = serviceProvider;
    }

    public static NetworkApiFactory create(CoreDependenciesFactory coreDependenciesFactory, Provider serviceProvider) {
        return new NetworkApiFactory(coreDependenciesFactory, serviceProvider);
    }

    /**
     * A null from provideNetworkCoreApi is raised as NullPointerException.
     */
    public static SourceComponent provideNetworkApi(CoreDependenciesFactory coreDependenciesFactory, SharedDependencies sharedDependencies) {
        return (SourceComponent) Preconditions.checkNotNullFromProvides(coreDependenciesFactory.provideNetworkCoreApi(sharedDependencies));
    }

    public SourceComponent provide() {
        return provideNetworkApi(this.component, (SharedDependencies) this.serviceProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }
}
