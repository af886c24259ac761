/*
 * Builds the ClubFeedNewsStateReducer by passing a ClubFeedNewsMapper, the type NewsMapperFactory
 * supplies, to ClubFeedModule.provideNewsState. get() re-reads the mapper provider and re-invokes
 * the module each time, and checkNotNullFromProvides rejects a null reducer.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.features.clubs.club_feed.presentation.news.mapper.ClubFeedNewsMapper;
import com.valvorix.features.clubs.club_feed.presentation.news.state.ClubFeedNewsStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NewsStateFactory implements Factory<ClubFeedNewsStateReducer> {
  private final ClubFeedModule module;

  private final Provider<ClubFeedNewsMapper> mapperProvider;

  public NewsStateFactory(ClubFeedModule module, Provider<ClubFeedNewsMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ClubFeedNewsStateReducer get() {
    return newNewsState();
  }

  public static ClubFeedNewsStateReducer provideNewsState(ClubFeedModule instance,
      ClubFeedNewsMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideNewsState(mapper));
  }

  public static NewsStateFactory create(ClubFeedModule module,
      Provider<ClubFeedNewsMapper> mapperProvider) {
    return new NewsStateFactory(module, mapperProvider);
  }

  public ClubFeedNewsStateReducer newNewsState() {
    // The mapper lookup happens first, so an exception from the provider ends the call before the
    // module is reached.
    return provideNewsState(module, mapperProvider.get());
  }
}
