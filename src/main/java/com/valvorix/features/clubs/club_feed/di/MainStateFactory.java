/*
 * Builds the MainFeedStateReducer from a MainFeedUIMapper, the last step after the ads mapper and
 * main mapper factories. get() fetches the mapper, calls ClubFeedModule.provideMainState, and
 * rejects a null result via checkNotNullFromProvides.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.features.clubs.club_feed.presentation.main.mapper.MainFeedUIMapper;
import com.valvorix.features.clubs.club_feed.presentation.main.state.MainFeedStateReducer;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MainStateFactory implements Factory<MainFeedStateReducer> {
  private final ClubFeedModule module;

  private final Provider<MainFeedUIMapper> mapperProvider;

  public MainStateFactory(ClubFeedModule module, Provider<MainFeedUIMapper> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public MainFeedStateReducer get() {
    return newMainState();
  }

  public static MainFeedStateReducer provideMainState(ClubFeedModule instance,
      MainFeedUIMapper mapper) {
    // Callers that already hold a mapper can use this static form directly and skip the Provider
    // lookup.
    return Preconditions.checkNotNullFromProvides(instance.provideMainState(mapper));
  }

  public static MainStateFactory create(ClubFeedModule module,
      Provider<MainFeedUIMapper> mapperProvider) {
    return new MainStateFactory(module, mapperProvider);
  }

  public MainFeedStateReducer newMainState() {
    return provideMainState(module, mapperProvider.get());
  }
}
