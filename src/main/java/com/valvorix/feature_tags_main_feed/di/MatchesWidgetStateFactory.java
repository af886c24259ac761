/*
 * Supplies MatchesWidgetState for the tags main feed. A MatchTeaserMapper is taken from its
 * provider and passed to MainFeedModule.provideTeaserMatchesState, whose result must not be null.
 * No result is kept between calls, so each get() builds the state again with the mapper resolved
 * at that moment.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.matches.MatchTeaserMapper;
import com.valvorix.feature_tags_main_feed.presentation.state.MatchesWidgetState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MatchesWidgetStateFactory implements Factory<MatchesWidgetState> {
  private final MainFeedModule module;

  private final Provider<MatchTeaserMapper> matchesMapperProvider;

  public MatchesWidgetStateFactory(MainFeedModule module,
      Provider<MatchTeaserMapper> matchesMapperProvider) {
    this.module = module;
    this.matchesMapperProvider = matchesMapperProvider;
  }

  @Override
  public MatchesWidgetState get() {
    return provideMatchesWidgetState(module, matchesMapperProvider.get());
  }

  public static MatchesWidgetStateFactory create(MainFeedModule module,
      Provider<MatchTeaserMapper> matchesMapperProvider) {
    return new MatchesWidgetStateFactory(module, matchesMapperProvider);
  }

  public static MatchesWidgetState provideMatchesWidgetState(MainFeedModule instance,
      MatchTeaserMapper matchesMapper) {
    // The static form lets a caller pass a mapper it has already resolved, without creating a
    // factory object.
    return Preconditions.checkNotNullFromProvides(instance.provideTeaserMatchesState(matchesMapper));
  }
}
