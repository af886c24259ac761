/*
 * Builds a SelectedTournamentGroupReducer by passing a TournamentsMapper to
 * module.provideSelectedTournamentsGroupMapper. In the component its Provider is the same
 * MapperFactory used for page state. Neither factory caches, so the page reducer and this reducer
 * each receive a mapper from a separate module call.
 */
package com.valvorix.features.feature_tournaments.di;

import com.valvorix.features.feature_tournaments.presentation.mapper.TournamentsMapper;
import com.valvorix.features.feature_tournaments.presentation.screen.selected_tournament_group.SelectedTournamentGroupReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SelectedGroupFactory implements Factory {

  private final FeatureTournamentsModule module;

  private final Provider provider;

  public SelectedGroupFactory(FeatureTournamentsModule module, Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SelectedGroupFactory create(FeatureTournamentsModule module,
      Provider provider) {
    return new SelectedGroupFactory(module, provider);
  }

  public static SelectedTournamentGroupReducer provideSelectedGroup(
      FeatureTournamentsModule module, TournamentsMapper provider) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSelectedTournamentsGroupMapper(provider));
  }

  @Override
  public SelectedTournamentGroupReducer get() {
    return provideSelectedGroup(module, (TournamentsMapper) provider.get());
  }
}
