/*
 * Supplies an AdBookmakersWidgetUIMapper by calling ClubFeedModule.provideAdsMapper each time
 * get() runs, with nothing cached here. If the module returns null, checkNotNullFromProvides
 * throws instead of returning it.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.ads.AdBookmakersWidgetUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdsMapperFactory implements Factory<AdBookmakersWidgetUIMapper> {
  private final ClubFeedModule module;

  public AdsMapperFactory(ClubFeedModule module) {
    this.module = module;
  }

  @Override
  public AdBookmakersWidgetUIMapper get() {
    return newAdsMapper();
  }

  public static AdBookmakersWidgetUIMapper provideAdsMapper(ClubFeedModule instance) {
    // Static, so code that holds only a module can get the mapper without building a factory.
    return Preconditions.checkNotNullFromProvides(instance.provideAdsMapper());
  }

  public static AdsMapperFactory create(ClubFeedModule module) {
    return new AdsMapperFactory(module);
  }

  public AdBookmakersWidgetUIMapper newAdsMapper() {
    return provideAdsMapper(module);
  }
}
