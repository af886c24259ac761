/*
 * Produces TagMainFeedAnalytics for the tags main feed by passing an AnalyticsTracker to
 * MainFeedModule.provideMainFeedAnalytics. get() resolves the tracker on each call and delegates
 * to the static method. That method also serves callers that already hold a tracker.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.feature_tags_main_feed.domain.interactor.analytics.TagMainFeedAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnalyticsInteractorFactory implements Factory<TagMainFeedAnalytics> {
  private final MainFeedModule module;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public AnalyticsInteractorFactory(MainFeedModule module,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TagMainFeedAnalytics get() {
    return provideAnalyticsInteractor(module, analyticsProvider.get());
  }

  public static AnalyticsInteractorFactory create(MainFeedModule module,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new AnalyticsInteractorFactory(module, analyticsProvider);
  }

  public static TagMainFeedAnalytics provideAnalyticsInteractor(MainFeedModule instance,
      AnalyticsTracker analyticsTracker) {
    // Throws a NullPointerException on a null module result, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMainFeedAnalytics(analyticsTracker));
  }
}
