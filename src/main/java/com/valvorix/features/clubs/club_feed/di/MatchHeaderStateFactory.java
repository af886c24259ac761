/*
 * Supplies the club feed header's ClubFeedHeaderStateReducer, which
 * ClubFeedModule.provideHeaderState builds from a MatchShortTeaserUIMapper. That mapper type is
 * what MatchShortTeaserMapperFactory produces from a ResourceManager. Each get() asks the provider
 * and the module again, and a null reducer triggers the checkNotNullFromProvides failure.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchShortTeaserUIMapper;
import com.valvorix.features.clubs.club_feed.presentation.header.state.ClubFeedHeaderStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MatchHeaderStateFactory implements Factory<ClubFeedHeaderStateReducer> {
  private final ClubFeedModule module;

  private final Provider<MatchShortTeaserUIMapper> mapperProvider;

  public MatchHeaderStateFactory(ClubFeedModule module,
      Provider<MatchShortTeaserUIMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ClubFeedHeaderStateReducer get() {
    return newHeaderState();
  }

  /**
   * The parameter is named infoMapper here and mapperProvider in the field, but both refer to the
   * same MatchShortTeaserUIMapper dependency.
   */
  public static ClubFeedHeaderStateReducer provideHeaderState(ClubFeedModule instance,
      MatchShortTeaserUIMapper infoMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideHeaderState(infoMapper));
  }

  public static MatchHeaderStateFactory create(ClubFeedModule module,
      Provider<MatchShortTeaserUIMapper> mapperProvider) {
    return new MatchHeaderStateFactory(module, mapperProvider);
  }

  public ClubFeedHeaderStateReducer newHeaderState() {
    return provideHeaderState(module, mapperProvider.get());
  }
}
