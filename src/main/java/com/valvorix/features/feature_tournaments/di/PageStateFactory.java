/*
 * Builds a TournamentsPageStateReducer from a TournamentsMapper through
 * module.providePageStateMapper. get() first resolves the mapper Provider, which in the component
 * is MapperFactory. One get() here therefore runs the chain mapper, resource manager, host
 * dependencies before the reducer is made, and no step of it caches.
 */
package com.valvorix.features.feature_tournaments.di;

import com.valvorix.features.feature_tournaments.presentation.mapper.TournamentsMapper;
import com.valvorix.features.feature_tournaments.presentation.screen.page.state.TournamentsPageStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PageStateFactory implements Factory {

  private final FeatureTournamentsModule module;

  private final Provider provider;

  public PageStateFactory(FeatureTournamentsModule module, Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PageStateFactory create(FeatureTournamentsModule module, Provider provider) {
    return new PageStateFactory(module, provider);
  }

  public static TournamentsPageStateReducer providePageState(FeatureTournamentsModule module,
      TournamentsMapper provider) {
    // A null reducer from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providePageStateMapper(provider));
  }

  @Override
  public TournamentsPageStateReducer get() {
    return providePageState(module, (TournamentsMapper) provider.get());
  }
}
