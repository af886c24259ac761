/*
 * Supplies a PlayerStatGroupUIMapper by calling
 * MainFeedModule.provideMatchPlayerStatsListUIMapper. That module method takes no arguments, so
 * the module is the factory's only state.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.match.PlayerStatGroupUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MatchMapperFactory implements Factory {
  private final MainFeedModule module;

  public MatchMapperFactory(MainFeedModule module) {
    this.module = module;
  }

  public static MatchMapperFactory create(MainFeedModule module) {
    return new MatchMapperFactory(module);
  }

  public static PlayerStatGroupUIMapper proxyProvideMatchMapper(MainFeedModule instance) {
    // A null from the module surfaces here as a NullPointerException rather than later, where the
    // mapper is used.
    return Preconditions.checkNotNullFromProvides(instance.provideMatchPlayerStatsListUIMapper());
  }

  public PlayerStatGroupUIMapper provideMatchMapper() {
    return proxyProvideMatchMapper(module);
  }

  @Override
  public Object get() {
    return provideMatchMapper();
  }
}
