package com.valvorix.features.feed.feature_feed_main.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.feed.feature_feed_main.domain.interactor.analytics.FeedAnalyticsTracker;
import com.valvorix.features.feed.feature_feed_news.presentation.screen.Factory;
import javax.inject.Provider;

/**
 * Supplies the feed analytics tracker by passing the shared AnalyticsTracker to
 * MainFeedModule.provideMainFeedAnalytics.
 */
public final class AnalyticsInteractorFactory implements Factory<FeedAnalyticsTracker> {
    private final MainFeedModule module;

    private final Provider<AnalyticsTracker> analyticsApiProvider;

    public AnalyticsInteractorFactory(MainFeedModule mainFeedModule, Provider<AnalyticsTracker> analyticsApiProvider) {
        this.module = mainFeedModule;
        this.analyticsApiProvider = analyticsApiProvider;
    }

    public static AnalyticsInteractorFactory create(MainFeedModule mainFeedModule,
            Provider<AnalyticsTracker> analyticsApiProvider) {
        return new AnalyticsInteractorFactory(mainFeedModule, analyticsApiProvider);
    }

    /**
     * Static path for callers that already hold an AnalyticsTracker; it bypasses the provider.
     */
    public static FeedAnalyticsTracker provideAnalyticsInteractor(MainFeedModule mainFeedModule,
            AnalyticsTracker analyticsTracker) {
        return (FeedAnalyticsTracker) dagger.internal.Preconditions
                .checkNotNullFromProvides(mainFeedModule.provideMainFeedAnalytics(analyticsTracker));
    }

    /**
     * The tracker is requested from the provider on every call, and nothing is cached here.
     */
    @Override // javax.inject.Provider
    public FeedAnalyticsTracker get() {
        return provideAnalyticsInteractor(this.module, this.analyticsApiProvider.get());
    }
}
