/*
 * Builds CommentsAnalytics by fetching an AnalyticsTracker from the injected provider and handing
 * it to FeatureCommentsModule.provideCommentsAnalyticsInteractor. get delegates to interactor,
 * which resolves the tracker and then calls the static provideInteractor. As a result, every get
 * fetches a tracker anew and asks the module again.
 */
package com.valvorix.features.feature_comments.di;

import com.example.feature_comments_api.domain.interactor.analytics.CommentsAnalytics;
import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CommentsAnalyticsFactory implements Factory {
  private final FeatureCommentsModule component;

  private final Provider analyticsProvider;

  public CommentsAnalyticsFactory(FeatureCommentsModule component,
      Provider analyticsProvider) {
    this.component = component;
    this.analyticsProvider = analyticsProvider;
  }

  public static CommentsAnalytics provideInteractor(FeatureCommentsModule component,
      AnalyticsTracker analytics) {
    return (CommentsAnalytics) Preconditions.checkNotNullFromProvides(component.provideCommentsAnalyticsInteractor(analytics));
  }

  public static CommentsAnalyticsFactory create(FeatureCommentsModule component,
      Provider analyticsProvider) {
    return new CommentsAnalyticsFactory(component, analyticsProvider);
  }

  public CommentsAnalytics interactor() {
    // The provider is untyped, so its value is cast here. A provider bound to another type fails
    // at this point with ClassCastException.
    return provideInteractor(component, (AnalyticsTracker) analyticsProvider.get());
  }

  @Override
  public Object get() {
    return interactor();
  }
}
