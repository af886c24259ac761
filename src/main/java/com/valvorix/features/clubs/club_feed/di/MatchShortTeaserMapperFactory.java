/*
 * Creates a MatchShortTeaserUIMapper from a ResourceManager via
 * ClubFeedModule.provideMatchShortTeaserUIMapper, and this mapper is the type
 * MatchHeaderStateFactory takes to build the header reducer. The ResourceManager provider is read
 * on every get(), and checkNotNullFromProvides turns a null mapper from the module into an
 * exception.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchShortTeaserMapperFactory implements Factory<MatchShortTeaserUIMapper> {
  private final ClubFeedModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public MatchShortTeaserMapperFactory(ClubFeedModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public MatchShortTeaserUIMapper get() {
    return newMatchShortTeaserMapper();
  }

  public static MatchShortTeaserMapperFactory create(ClubFeedModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new MatchShortTeaserMapperFactory(module, resourceManagerProvider);
  }

  public static MatchShortTeaserUIMapper provideMatchShortTeaserMapper(ClubFeedModule instance,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideMatchShortTeaserUIMapper(resourceManager));
  }

  public MatchShortTeaserUIMapper newMatchShortTeaserMapper() {
    // PostsFeedMapperFactory takes the same ResourceManager type through its own provider, so both
    // mappers depend on it.
    return provideMatchShortTeaserMapper(module, resourceManagerProvider.get());
  }
}
