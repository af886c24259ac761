/*
 * Turns an AdsDependencies value into an AdsCoreApi by delegating to
 * CoreDependenciesFactory.provideAdsCoreApi. Each get() goes through provideInstance, which pulls
 * a fresh value from the stored provider, casts it, and hands both the module and the value to the
 * static provider method, so nothing is cached here.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.core_ads.di.AdsCoreApi;
import com.valvorix.core.core_ads.di.AdsDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AdsComponentFactory implements Factory {
    private final CoreDependenciesFactory factory;
    private final Provider adsDependenciesProvider;

    public AdsComponentFactory(CoreDependenciesFactory factory, Provider adsDependenciesProvider) {
        this.factory = factory;
        this.adsDependenciesProvider = adsDependenciesProvider;
    }

    public static AdsCoreApi provideAdsCoreApi(
        CoreDependenciesFactory instance,
        AdsDependencies dependencies
    ) {
        // Rejects a null result from the module method with a NullPointerException, so get() never
        // hands back null.
        return Preconditions.checkNotNullFromProvides(instance.provideAdsCoreApi(dependencies));
    }

    public static AdsComponentFactory create(CoreDependenciesFactory factory,
        Provider adsDependenciesProvider) {
        return new AdsComponentFactory(factory, adsDependenciesProvider);
    }

    public AdsCoreApi provideInstance() {
        return provideAdsCoreApi(this.factory,
            (AdsDependencies)this.adsDependenciesProvider.get());
    }

    @Override
public Object get() {
        return provideInstance();
    }
}
