/*
 * Creates a ProfileAnalytics from an AnalyticsTracker through the module's
 * provideAnalyticsInteractor. The tracker is taken from the provider inside get, not when the
 * factory is built. create is just a static call to the constructor.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.feature.feature_profile.domain.interactor.analytics.ProfileAnalytics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileAnalyticsInteractorFactory implements Factory<ProfileAnalytics> {
  private final FeatureProfileModule module;

  /**
   * Supplies the AnalyticsTracker, the same type that ProfileDependencies exposes through
   * getAnalyticsInteractor.
   */
  private final Provider<AnalyticsTracker> provider;

  public ProfileAnalyticsInteractorFactory(FeatureProfileModule module,
      Provider<AnalyticsTracker> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ProfileAnalytics get() {
    // Every call resolves the tracker and calls the module again; this class keeps no result.
    return provideAnalyticsInteractor(module, provider.get());
  }

  public static ProfileAnalyticsInteractorFactory create(FeatureProfileModule module,
      Provider<AnalyticsTracker> provider) {
    return new ProfileAnalyticsInteractorFactory(module, provider);
  }

  /**
   * Static, so a caller that already holds the tracker can skip the Provider. The module result
   * passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ProfileAnalytics provideAnalyticsInteractor(FeatureProfileModule instance,
      AnalyticsTracker analyticsInteractor) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAnalyticsInteractor(analyticsInteractor));
  }
}
