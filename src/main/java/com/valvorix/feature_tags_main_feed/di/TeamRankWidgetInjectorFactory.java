/*
 * Supplies TeamRankInTournamentWidgetInjector by passing a TeamResultPositionMapper to
 * MainFeedModule.provideTeamRankInTournamentWidgetInjector. get() resolves the mapper anew each
 * time, and the static method rejects a null module result with a NullPointerException.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.team_result_position.TeamResultPositionMapper;
import com.valvorix.feature_tags_main_feed.presentation.state.TeamRankInTournamentWidgetInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TeamRankWidgetInjectorFactory implements Factory<TeamRankInTournamentWidgetInjector> {
  private final MainFeedModule module;

  private final Provider<TeamResultPositionMapper> teamResultPositionMapperProvider;

  public TeamRankWidgetInjectorFactory(MainFeedModule module,
      Provider<TeamResultPositionMapper> teamResultPositionMapperProvider) {
    this.module = module;
    this.teamResultPositionMapperProvider = teamResultPositionMapperProvider;
  }

  @Override
  public TeamRankInTournamentWidgetInjector get() {
    // TeamResultPositionMapperFactory produces this mapper type. Chained, one widget request turns
    // into a resource manager lookup, a new mapper, and then a new injector.
    return provideTeamRankWidgetInjector(module, teamResultPositionMapperProvider.get());
  }

  public static TeamRankWidgetInjectorFactory create(MainFeedModule module,
      Provider<TeamResultPositionMapper> teamResultPositionMapperProvider) {
    return new TeamRankWidgetInjectorFactory(module, teamResultPositionMapperProvider);
  }

  public static TeamRankInTournamentWidgetInjector provideTeamRankWidgetInjector(MainFeedModule instance,
      TeamResultPositionMapper mapper) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamRankInTournamentWidgetInjector(mapper));
  }
}
