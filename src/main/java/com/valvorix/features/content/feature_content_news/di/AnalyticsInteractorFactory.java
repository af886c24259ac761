/*
 * Supplies NewsAnalytics for injection by passing an AnalyticsTracker to
 * NewsModule.provideAnalytics. get() pulls the tracker from its provider on every call, casts it
 * and routes through the static provideAnalyticsInteractor, so instances built with create and
 * direct callers take the same path. No instance is cached here.
 */
package com.valvorix.features.content.feature_content_news.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.content.feature_content_news.domain.interactor.analytics.NewsAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsInteractorFactory implements Factory {
    private final Provider analyticsTrackerProvider;
    private final NewsModule module;

    public AnalyticsInteractorFactory(NewsModule newsModule, Provider analyticsTrackerProvider) {
        this.module = newsModule;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static AnalyticsInteractorFactory create(NewsModule newsModule, Provider analyticsTrackerProvider) {
        return new AnalyticsInteractorFactory(newsModule, analyticsTrackerProvider);
    }

    public static NewsAnalytics provideAnalyticsInteractor(NewsModule newsModule, AnalyticsTracker analyticsTracker) {
        // checkNotNullFromProvides throws if provideAnalytics returns null, so consumers never
        // receive a null NewsAnalytics from this factory.
        return (NewsAnalytics) Preconditions.checkNotNullFromProvides(newsModule.provideAnalytics(analyticsTracker));
    }

    public NewsAnalytics getAnalyticsInteractor() {
        return provideAnalyticsInteractor(this.module, (AnalyticsTracker) this.analyticsTrackerProvider.get());
    }

    @Override
    public Object get() {
        return getAnalyticsInteractor();
    }
}
