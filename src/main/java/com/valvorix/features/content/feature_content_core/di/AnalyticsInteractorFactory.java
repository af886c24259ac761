/*
 * Supplies an AnalyticsInteractor by handing a tracker from its provider to the module's
 * provideAnalyticsTracker method. The component wraps this factory in DoubleCheck, so in practice
 * one instance is built per component.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.content.feature_content_core.domain.interactor.analytics.AnalyticsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsInteractorFactory implements Factory<AnalyticsInteractor> {
  private final FeatureContentCoreModule module;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AnalyticsInteractorFactory(FeatureContentCoreModule paramFeatureContentCoreModule, Provider<AnalyticsTracker> paramAnalyticsTrackerProvider) {
    this.module = paramFeatureContentCoreModule;
    this.analyticsTrackerProvider = paramAnalyticsTrackerProvider;
  }

  /**
   * A null return from the module is rejected with a NullPointerException instead of being passed
   * into the graph.
   */
  public static AnalyticsInteractor provideAnalyticsInteractor(FeatureContentCoreModule paramFeatureContentCoreModule, AnalyticsTracker paramAnalyticsTracker) {
    return (AnalyticsInteractor)Preconditions.checkNotNullFromProvides(paramFeatureContentCoreModule.provideAnalyticsTracker(paramAnalyticsTracker));
  }

  public static AnalyticsInteractorFactory create(FeatureContentCoreModule paramFeatureContentCoreModule, Provider<AnalyticsTracker> paramAnalyticsTrackerProvider) {
    return new AnalyticsInteractorFactory(paramFeatureContentCoreModule, paramAnalyticsTrackerProvider);
  }

  @Override
  public AnalyticsInteractor get() {
    // Pulls a tracker from the provider on every call. Any caching comes from the wrapper, not
    // from this class.
    return provideAnalyticsInteractor(this.module, (AnalyticsTracker)this.analyticsTrackerProvider.get());
  }
}
