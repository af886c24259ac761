/*
 * Supplies a PlayerLastMatchStatsMapper by giving
 * MainFeedModule.providePlayerLastMatchStatsWidgetUIMapper two mappers taken from providers: a
 * PersonMatchStatsBottomSheetMapper and a PlayerStatGroupUIMapper. These are the types that
 * MatchUIMapperFactory and MatchMapperFactory produce. The result is the type WidgetStateFactory
 * consumes.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.match.PersonMatchStatsBottomSheetMapper;
import com.valvorix.common.common_ui.presentation.mapper.match.PlayerStatGroupUIMapper;
import com.valvorix.feature_tags_main_feed.presentation.mapper.PlayerLastMatchStatsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PresentationMapperFactory implements Factory {
  private final MainFeedModule module;

  /**
   * Must yield a PersonMatchStatsBottomSheetMapper, the first module argument.
   */
  private final Provider matchUIMapperProvider;

  /**
   * Must yield a PlayerStatGroupUIMapper, the second module argument.
   */
  private final Provider matchMapperProvider;

  public PresentationMapperFactory(MainFeedModule module, Provider matchUIMapperProvider,
      Provider matchMapperProvider) {
    this.module = module;
    this.matchUIMapperProvider = matchUIMapperProvider;
    this.matchMapperProvider = matchMapperProvider;
  }

  public static PresentationMapperFactory create(MainFeedModule module,
      Provider matchUIMapperProvider, Provider matchMapperProvider) {
    return new PresentationMapperFactory(module, matchUIMapperProvider, matchMapperProvider);
  }

  public static PlayerLastMatchStatsMapper proxyProvidePresentationMapper(MainFeedModule instance,
      PersonMatchStatsBottomSheetMapper matchUIMapper, PlayerStatGroupUIMapper matchMapper) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePlayerLastMatchStatsWidgetUIMapper(matchUIMapper, matchMapper));
  }

  public PlayerLastMatchStatsMapper providePresentationMapper() {
    // On each call the bottom-sheet mapper is fetched before the stat-group mapper, in the
    // module's parameter order.
    return proxyProvidePresentationMapper(module, (PersonMatchStatsBottomSheetMapper) matchUIMapperProvider.get(),
        (PlayerStatGroupUIMapper) matchMapperProvider.get());
  }

  @Override
  public Object get() {
    return providePresentationMapper();
  }
}
