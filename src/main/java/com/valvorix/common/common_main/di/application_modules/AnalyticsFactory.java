/*
 * Feeds a CommonUtilsApi, a Context and a SettingsComponent to the module to build the analytics
 * core's dependency object. get() returns provide(), which reads the providers and passes the
 * casted values to the static provideAnalytics.
 */
package com.valvorix.common.common_main.di.application_modules;

import android.content.Context;
import com.valvorix.common.common_utils.di.CommonUtilsApi;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsDependencies;
import com.valvorix.core.core_settings.di.SettingsComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AnalyticsDependencies through DependenciesModule.analyticsCoreDependencies. No
 * instance is kept, so each get() queries all three providers again.
 */
public final class AnalyticsFactory implements Factory {
    private final DependenciesModule module;

    private final Provider contextProvider;

    private final Provider settingsProvider;

    private final Provider utilsProvider;

    /**
     * The parameter order is utils, context, settings. The raw Provider types let a wrong order
     * compile, and it then fails as a ClassCastException on the first provide().
     */
    public AnalyticsFactory(DependenciesModule dependenciesModule, Provider utilsProvider, Provider contextProvider, Provider settingsProvider) {
        this.module = dependenciesModule;
        this.utilsProvider = utilsProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    /**
     * A null from analyticsCoreDependencies is raised here as NullPointerException.
     */
    public static AnalyticsDependencies provideAnalytics(DependenciesModule dependenciesModule, CommonUtilsApi commonUtilsApi, Context context, SettingsComponent settingsComponent) {
        return (AnalyticsDependencies) Preconditions.checkNotNullFromProvides(dependenciesModule.analyticsCoreDependencies(commonUtilsApi, context, settingsComponent));
    }

    public static AnalyticsFactory create(DependenciesModule dependenciesModule, Provider utilsProvider, Provider contextProvider, Provider settingsProvider) {
        return new AnalyticsFactory(dependenciesModule, utilsProvider, contextProvider, settingsProvider);
    }

    public AnalyticsDependencies provide() {
        // Utils is read first, then context, then settings. Each call reads them again.
        return provideAnalytics(this.module, (CommonUtilsApi) this.utilsProvider.get(), (Context) this.contextProvider.get(), (SettingsComponent) this.settingsProvider.get());
    }

    @Override
    public Object get() {
        return provide();
    }
}
