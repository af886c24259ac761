/*
 * Creates the TeamResultPositionMapper by passing a ResourceManager to
 * MainFeedModule.provideTeamRankInTournamentUIMapper. get() resolves the resource manager and
 * delegates to the static provideTeamResultPositionMapper, which throws on a null result. Its
 * product is the input TeamRankWidgetInjectorFactory expects.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.team_result_position.TeamResultPositionMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TeamResultPositionMapperFactory implements Factory<TeamResultPositionMapper> {
  private final MainFeedModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public TeamResultPositionMapperFactory(MainFeedModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public TeamResultPositionMapper get() {
    // Each call builds a new mapper, because neither this factory nor the static method keeps one.
    return provideTeamResultPositionMapper(module, resourceManagerProvider.get());
  }

  public static TeamResultPositionMapperFactory create(MainFeedModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new TeamResultPositionMapperFactory(module, resourceManagerProvider);
  }

  public static TeamResultPositionMapper provideTeamResultPositionMapper(MainFeedModule instance,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamRankInTournamentUIMapper(resourceManager));
  }
}
