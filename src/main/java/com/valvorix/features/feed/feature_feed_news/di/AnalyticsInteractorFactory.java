package com.valvorix.features.feed.feature_feed_news.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.feed.feature_feed_news.domain.interactor.analytics.NewsFeedAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies NewsFeedAnalytics from the module. Each get() asks analyticsTrackerProvider again and
 * repeats the module call.
 */
public final class AnalyticsInteractorFactory implements Factory {
   private final FeatureFeedNewsModule module;
   private final Provider analyticsTrackerProvider;

   public AnalyticsInteractorFactory(FeatureFeedNewsModule module, Provider analyticsTrackerProvider) {
      this.module = module;
      this.analyticsTrackerProvider = analyticsTrackerProvider;
   }

   public static AnalyticsInteractorFactory create(FeatureFeedNewsModule module, Provider analyticsTrackerProvider) {
      return new AnalyticsInteractorFactory(module, analyticsTrackerProvider);
   }

   public static NewsFeedAnalytics provideAnalyticsInteractor(FeatureFeedNewsModule module, AnalyticsTracker analyticsTracker) {
      return Preconditions.checkNotNullFromProvides(module.provideAnalyticsInteractor(analyticsTracker));
   }

   public NewsFeedAnalytics getAnalyticsInteractor() {
      // The raw provider is cast to AnalyticsTracker, so a provider of another type throws
      // ClassCastException here.
      return provideAnalyticsInteractor(this.module, (AnalyticsTracker)this.analyticsTrackerProvider.get());
   }

   @Override
   public Object get() {
      return getAnalyticsInteractor();
   }
}
