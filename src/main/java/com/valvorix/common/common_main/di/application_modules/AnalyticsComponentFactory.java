/*
 * Produces an AnalyticsComponent from AnalyticsDependencies through
 * CoreDependenciesFactory.provideAnalyticsCoreApi. get() delegates to provideInstance, which
 * fetches the dependencies from the provider on every call and passes them with the module to the
 * static method, so any caching or scoping has to come from whatever wraps this factory.
 */
package com.valvorix.common.common_main.di.application_modules;

import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsComponent;
import com.valvorix.core.analytics.core_analytics_impl.di.AnalyticsDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsComponentFactory implements Factory {
    private final CoreDependenciesFactory factory;
    private final Provider analyticsDependenciesProvider;

    public AnalyticsComponentFactory(CoreDependenciesFactory factory,
        Provider analyticsDependenciesProvider) {
        this.factory = factory;
        this.analyticsDependenciesProvider = analyticsDependenciesProvider;
    }

    public static AnalyticsComponent provideAnalyticsCoreApi(
        CoreDependenciesFactory instance,
        AnalyticsDependencies dependencies
    ) {
        // A null from the module method stops here with a NullPointerException instead of reaching
        // the graph.
        return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsCoreApi(dependencies));
    }

    public static AnalyticsComponentFactory create(CoreDependenciesFactory factory,
        Provider analyticsDependenciesProvider) {
        return new AnalyticsComponentFactory(factory, analyticsDependenciesProvider);
    }

    public AnalyticsComponent provideInstance() {
        // The cast throws ClassCastException if the provider yields anything other than
        // AnalyticsDependencies, because the field's Provider carries no type argument.
        return provideAnalyticsCoreApi(this.factory,
            (AnalyticsDependencies)this.analyticsDependenciesProvider.get());
    }

    @Override
public Object get() {
        return provideInstance();
    }
}
