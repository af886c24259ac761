/*
 * Dagger factory that makes an AnalyticsInteractor by passing an AnalyticsTracker, taken from its
 * Provider, to CoreAuthModule.analyticsInteractor. create builds the factory once. Each get goes
 * through provideInstance, which asks the provider again and calls the module again, so nothing is
 * cached here.
 */
package com.valvorix.core.core_auth.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.core.core_auth.domain.interactor.analytics.AnalyticsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsInteractorFactory implements Factory {
    private final CoreAuthModule module;

    private final Provider analyticsProvider;

    public AnalyticsInteractorFactory(CoreAuthModule module, Provider analyticsProvider) {
        this.module = module;
        this.analyticsProvider = analyticsProvider;
    }

    public static AnalyticsInteractor provideAnalyticsInteractor(CoreAuthModule instance,
            AnalyticsTracker analytics) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null,
        // so a null never reaches an injection site.
        return (AnalyticsInteractor) Preconditions.checkNotNullFromProvides(instance.analyticsInteractor(analytics));
    }

    public static AnalyticsInteractorFactory create(CoreAuthModule module, Provider analyticsProvider) {
        return new AnalyticsInteractorFactory(module, analyticsProvider);
    }

    public AnalyticsInteractor provideInstance() {
        // The raw Provider value is cast here, so a provider of the wrong type fails with
        // ClassCastException on this call.
        return provideAnalyticsInteractor(this.module, (AnalyticsTracker) this.analyticsProvider.get());
    }

    @Override
    public Object get() {
        return provideInstance();
    }
}
