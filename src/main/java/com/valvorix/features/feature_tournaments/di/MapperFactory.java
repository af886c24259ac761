/*
 * Produces a TournamentsMapper by passing the ResourceManager from its Provider into
 * module.provideTournamentsMapper. The component feeds this one factory to both PageStateFactory
 * and SelectedGroupFactory. Because get() does not cache, each of those consumers gets its own
 * call to the module.
 */
package com.valvorix.features.feature_tournaments.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.features.feature_tournaments.presentation.mapper.TournamentsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MapperFactory implements Factory {

  private final FeatureTournamentsModule module;

  private final Provider provider;

  public MapperFactory(FeatureTournamentsModule module, Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  public static MapperFactory create(FeatureTournamentsModule module, Provider provider) {
    return new MapperFactory(module, provider);
  }

  public static TournamentsMapper provideMapper(FeatureTournamentsModule module,
      ResourceManager provider) {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTournamentsMapper(provider));
  }

  @Override
  public TournamentsMapper get() {
    return provideMapper(module, (ResourceManager) provider.get());
  }
}
