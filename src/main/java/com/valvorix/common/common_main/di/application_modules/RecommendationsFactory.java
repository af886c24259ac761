/*
 * Turns RateUsDependencies into the RateUsComponentExposed API through DomainApiModule. get()
 * delegates to provideInstance(), which resolves the dependencies and routes them through the
 * static provideRateUsApi(). Generated code can also call provideRateUsApi() directly.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.features.feature_rate_us.di.RateUsComponentExposed;
import com.valvorix.features.feature_rate_us.di.RateUsDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies RateUsComponentExposed from RateUsDependencies through DomainApiModule. Nothing is
 * cached, so each get() calls the module again.
 */
public final class RecommendationsFactory implements Factory {
    private final DomainApiModule module;
    /**
     * This is a raw Provider, so its element type is not checked at compile time.
     * provideInstance() casts the result to RateUsDependencies, and a provider of the wrong type
     * shows up there as ClassCastException.
     */
    private final Provider dependenciesProvider;

    public RecommendationsFactory(DomainApiModule module, Provider dependenciesProvider) {
        this.module = module;
        this.dependenciesProvider = dependenciesProvider;
    }

    public static RecommendationsFactory create(DomainApiModule module, Provider dependenciesProvider) {
        return new RecommendationsFactory(module, dependenciesProvider);
    }

    public static RateUsComponentExposed provideRateUsApi(
        DomainApiModule instance,
        RateUsDependencies dependencies
    ) {
        // The module must not return null; if it does, this throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideRateUsApi(dependencies));
    }

    public RateUsComponentExposed provideInstance() {
        return provideRateUsApi(this.module, (RateUsDependencies)this.dependenciesProvider.get());
    }

    /**
     * Returns Object because the class implements the raw Factory, so callers cast the result to
     * RateUsComponentExposed.
     */
    @Override
public Object get() {
        return provideInstance();
    }
}
