/*
 * Supplies the feed's analytics object on request: get() calls resolve(), which takes an
 * AnalyticsTracker from its provider and passes it to the module's provideFeedAnalytics. The
 * static create and provide methods let callers build the factory, or run the module call
 * directly, without going through get().
 */
package com.valvorix.features.feed.feature_feed_post.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.feed.feature_feed_post.domain.interactor.analytics.PostsFeedAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsInteractorFactory implements Factory<PostsFeedAnalytics> {
  private final PostsFeedModule module;

  private final Provider<AnalyticsTracker> analyticsProvider;

  public AnalyticsInteractorFactory(PostsFeedModule module,
      Provider<AnalyticsTracker> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static AnalyticsInteractorFactory create(PostsFeedModule module,
      Provider<AnalyticsTracker> analyticsProvider) {
    return new AnalyticsInteractorFactory(module, analyticsProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
   * never reaches whoever asked for the analytics object.
   */
  public static PostsFeedAnalytics provideAnalyticsInteractor(PostsFeedModule instance,
      AnalyticsTracker analytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeedAnalytics(analytics));
  }

  /**
   * Asks the provider for a tracker on every call and stores nothing, so whether instances are
   * shared is decided by the provider and the module, not here.
   */
  public PostsFeedAnalytics resolve() {
    return provideAnalyticsInteractor(module, analyticsProvider.get());
  }

  @Override
  public PostsFeedAnalytics get() {
    return resolve();
  }
}
