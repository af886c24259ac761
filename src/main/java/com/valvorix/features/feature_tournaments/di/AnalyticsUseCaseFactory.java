/*
 * Builds a TournamentsAnalyticsTracker by passing the AnalyticsTracker held by its Provider to
 * module.provideTournamentsAnalyticsTracker. get() fetches the tracker at call time and delegates
 * to the static method. Nothing is cached, so every get() calls the module again.
 */
package com.valvorix.features.feature_tournaments.di;

import com.valvorix.core.analytics.core_analytics_api.domain.AnalyticsTracker;
import com.valvorix.features.feature_tournaments.domain.TournamentsAnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsUseCaseFactory implements Factory {

  private final FeatureTournamentsModule module;

  private final Provider provider;

  public AnalyticsUseCaseFactory(FeatureTournamentsModule module, Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AnalyticsUseCaseFactory create(FeatureTournamentsModule module,
      Provider provider) {
    return new AnalyticsUseCaseFactory(module, provider);
  }

  public static TournamentsAnalyticsTracker provideAnalyticsUseCase(FeatureTournamentsModule module,
      AnalyticsTracker provider) {
    // A null from the module throws NullPointerException here, so a null tracker never reaches a
    // view model factory.
    return Preconditions.checkNotNullFromProvides(module.provideTournamentsAnalyticsTracker(provider));
  }

  @Override
  public TournamentsAnalyticsTracker get() {
    return provideAnalyticsUseCase(module, (AnalyticsTracker) provider.get());
  }
}
