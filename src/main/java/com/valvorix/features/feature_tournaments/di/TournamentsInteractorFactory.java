/*
 * Builds a GetShortTournamentListByCountryIdInteractor from a TournamentsRepository through
 * module.provideTournamentsSearchUseCase. In the component its Provider is
 * TournamentsDataSourceFactory, so each get() here first builds a repository from the three host
 * inputs. Only the selected-group view model factory receives this factory.
 */
package com.valvorix.features.feature_tournaments.di;

import com.valvorix.features.feature_tournaments.domain.GetShortTournamentListByCountryIdInteractor;
import com.valvorix.features.feature_tournaments.domain.TournamentsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TournamentsInteractorFactory implements Factory {

  private final FeatureTournamentsModule module;

  private final Provider provider;

  public TournamentsInteractorFactory(FeatureTournamentsModule module, Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  public static TournamentsInteractorFactory create(FeatureTournamentsModule module,
      Provider provider) {
    return new TournamentsInteractorFactory(module, provider);
  }

  public static GetShortTournamentListByCountryIdInteractor provideInteractor(
      FeatureTournamentsModule module, TournamentsRepository provider) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTournamentsSearchUseCase(provider));
  }

  @Override
  public GetShortTournamentListByCountryIdInteractor get() {
    return provideInteractor(module, (TournamentsRepository) provider.get());
  }
}
