/*
 * Turns an AnalyticsTracker into the blog screen's AnalyticsInteractor through
 * BlogModule.provideBlogAnalytics. In BlogComponent its input is AnalyticsProvider, which reads
 * BlogComponentDependencies.getAnalytics(). The factory itself is passed to BlogViewModelFactory.
 */
package com.valvorix.features.feature_blog.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.feature_blog.domain.interactor.analytics.AnalyticsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BlogAnalyticsFactory implements Factory {

    private final BlogModule module;

    private final javax.inject.Provider analyticsProvider;

    public BlogAnalyticsFactory(BlogModule blogModule, Provider<AnalyticsTracker> provider) {
        this.module = blogModule;
        this.analyticsProvider = provider;
    }

    public static BlogAnalyticsFactory create(BlogModule blogModule, Provider<AnalyticsTracker> provider) {
        return new BlogAnalyticsFactory(blogModule, provider);
    }

    /**
     * Throws NullPointerException when the module returns null, so this path never hands a null
     * interactor onward.
     */
    public static AnalyticsInteractor provideBlogAnalytics(BlogModule blogModule, AnalyticsTracker analyticsTracker) {
        return (AnalyticsInteractor) Preconditions.checkNotNullFromProvides(blogModule.provideBlogAnalytics(analyticsTracker));
    }

    public AnalyticsInteractor newInstance() {
        // The tracker is requested anew on every call.
        return provideBlogAnalytics(module, (AnalyticsTracker) analyticsProvider.get());
    }

    @Override // javax.inject.Provider
    public Object get() {
        return newInstance();
    }
}
