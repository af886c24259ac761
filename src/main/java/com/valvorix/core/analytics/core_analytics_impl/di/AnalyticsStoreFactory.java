/*
 * Dagger factory for AnalyticsScreenMapper that needs no inputs besides the module: get calls
 * newInstance, which calls createScreenDataMapper through provideAnalyticsStore each time, keeping
 * no instance.
 */
package com.valvorix.core.analytics.core_analytics_impl.di;

import com.valvorix.core.analytics.core_analytics_impl.data.AnalyticsScreenMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsStoreFactory implements Factory {
    private final AnalyticsCoreModule module;

    public AnalyticsStoreFactory(AnalyticsCoreModule module) {
        this.module = module;
    }

    public static AnalyticsStoreFactory create(AnalyticsCoreModule module) {
        return new AnalyticsStoreFactory(module);
    }

    public static AnalyticsScreenMapper provideAnalyticsStore(AnalyticsCoreModule instance) {
        // checkNotNullFromProvides throws NullPointerException if createScreenDataMapper returns
        // null.
        return Preconditions.checkNotNullFromProvides(instance.createScreenDataMapper());
    }

    public AnalyticsScreenMapper newInstance() {
        return provideAnalyticsStore(module);
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
