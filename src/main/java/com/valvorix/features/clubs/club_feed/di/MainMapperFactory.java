/*
 * Produces the MainFeedUIMapper by handing an AdBookmakersWidgetUIMapper from its provider to
 * ClubFeedModule.provideMainMapper. That input is the type AdsMapperFactory produces, and the
 * output is the type MainStateFactory consumes. A null from the module is raised through
 * checkNotNullFromProvides rather than reaching callers.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.ads.AdBookmakersWidgetUIMapper;
import com.valvorix.features.clubs.club_feed.presentation.main.mapper.MainFeedUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainMapperFactory implements Factory<MainFeedUIMapper> {
  private final ClubFeedModule module;

  private final Provider<AdBookmakersWidgetUIMapper> adsMapperProvider;

  public MainMapperFactory(ClubFeedModule module,
      Provider<AdBookmakersWidgetUIMapper> adsMapperProvider) {
    this.module = module;
    this.adsMapperProvider = adsMapperProvider;
  }

  @Override
  public MainFeedUIMapper get() {
    return newMainMapper();
  }

  public static MainMapperFactory create(ClubFeedModule module,
      Provider<AdBookmakersWidgetUIMapper> adsMapperProvider) {
    return new MainMapperFactory(module, adsMapperProvider);
  }

  public static MainFeedUIMapper provideMainMapper(ClubFeedModule instance,
      AdBookmakersWidgetUIMapper adsMapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainMapper(adsMapper));
  }

  public MainFeedUIMapper newMainMapper() {
    // The ads mapper provider is invoked on each call, so whether one mapper is reused across
    // calls depends on how that provider is scoped.
    return provideMainMapper(module, adsMapperProvider.get());
  }
}
