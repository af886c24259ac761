/*
 * Builds an AnalyticsInteractor for the profile feature by giving an AnalyticsTracker to
 * FeatureProfileModule.provideProfileAnalyticsInteractor. The instance method get() takes the
 * tracker from its provider at call time, and the static provideAnalyticsInteractor serves callers
 * that already hold a tracker.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.feature.feature_profile.domain.interactor.analytics.AnalyticsInteractor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsInteractorFactory implements Factory<AnalyticsInteractor> {
  private final FeatureProfileModule module;

  /**
   * Read only inside get(), so the tracker is fetched when an interactor is requested, not when
   * this factory is created.
   */
  private final Provider<AnalyticsTracker> provider;

  public AnalyticsInteractorFactory(FeatureProfileModule module,
      Provider<AnalyticsTracker> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AnalyticsInteractorFactory create(FeatureProfileModule module,
      Provider<AnalyticsTracker> provider) {
    return new AnalyticsInteractorFactory(module, provider);
  }

  public static AnalyticsInteractor provideAnalyticsInteractor(FeatureProfileModule module,
      AnalyticsTracker analyticsTracker) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing interactor fails here rather than at a later use.
    return Preconditions.checkNotNullFromProvides(module.provideProfileAnalyticsInteractor(analyticsTracker));
  }

  @Override
  public AnalyticsInteractor get() {
    return provideAnalyticsInteractor(module, provider.get());
  }
}
