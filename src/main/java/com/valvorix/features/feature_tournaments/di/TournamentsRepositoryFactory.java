/*
 * Produces a GetRecommendedInteractor by passing a TournamentsRepository, obtained from its
 * Provider at get() time, to module.provideTournamentsUseCase. The component wires
 * TournamentsDataSourceFactory in as that Provider and gives this factory to both the page and
 * selected-group view model factories. Nothing is cached.
 */
package com.valvorix.features.feature_tournaments.di;

import com.valvorix.features.feature_tournaments.domain.GetRecommendedInteractor;
import com.valvorix.features.feature_tournaments.domain.TournamentsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TournamentsRepositoryFactory implements Factory {

  private final FeatureTournamentsModule module;

  private final Provider provider;

  public TournamentsRepositoryFactory(FeatureTournamentsModule module, Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  public static TournamentsRepositoryFactory create(FeatureTournamentsModule module,
      Provider provider) {
    return new TournamentsRepositoryFactory(module, provider);
  }

  public static GetRecommendedInteractor provideRepository(FeatureTournamentsModule module,
      TournamentsRepository provider) {
    // A null interactor from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTournamentsUseCase(provider));
  }

  @Override
  public GetRecommendedInteractor get() {
    return provideRepository(module, (TournamentsRepository) provider.get());
  }
}
