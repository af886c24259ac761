/*
 * Exposes the module's provideAnalyticsInteractor as a Dagger Factory for
 * AnalyticsEventInteractor. get fetches a tracker and passes it to the static provide method. A
 * component can also call that static method directly with a tracker it already holds. A null
 * returned by the module makes checkNotNullFromProvides throw instead of being injected.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsEventInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the content analytics event interactor around the host's tracker.
 */
public final class AnalyticsEventModule implements Factory<AnalyticsEventInteractor> {
  private final FeatureContentCoreModule module;

  private final Provider<AnalyticsTracker> trackerProvider;

  public AnalyticsEventModule(FeatureContentCoreModule module, Provider<AnalyticsTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  public static AnalyticsEventModule create(FeatureContentCoreModule module,
      Provider<AnalyticsTracker> trackerProvider) {
    return new AnalyticsEventModule(module, trackerProvider);
  }

  public static AnalyticsEventInteractor provideAnalyticsEventInteractor(FeatureContentCoreModule module,
      AnalyticsTracker tracker) {
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsInteractor(tracker));
  }

  @Override
  public AnalyticsEventInteractor get() {
    // A tracker is requested from the provider on every get, and the result is not cached here.
    return provideAnalyticsEventInteractor(this.module, this.trackerProvider.get());
  }
}
