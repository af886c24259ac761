/*
 * Returns the ClubFeedNewsMapper from ClubFeedModule.provideNewsMapper, which takes no arguments,
 * so this factory holds only the module. NewsStateFactory takes this mapper type to build the news
 * reducer. A null from the module fails in checkNotNullFromProvides.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.features.clubs.club_feed.presentation.news.mapper.ClubFeedNewsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewsMapperFactory implements Factory<ClubFeedNewsMapper> {
  private final ClubFeedModule module;

  public NewsMapperFactory(ClubFeedModule module) {
    this.module = module;
  }

  @Override
  public ClubFeedNewsMapper get() {
    return newNewsMapper();
  }

  public static NewsMapperFactory create(ClubFeedModule module) {
    return new NewsMapperFactory(module);
  }

  public static ClubFeedNewsMapper provideNewsMapper(ClubFeedModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsMapper());
  }

  public ClubFeedNewsMapper newNewsMapper() {
    return provideNewsMapper(module);
  }
}
