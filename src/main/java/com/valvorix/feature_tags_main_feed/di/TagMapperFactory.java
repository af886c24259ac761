/*
 * Creates the TeamInfoTagMapper by passing a ResourceManager to
 * MainFeedModule.provideTeamInformationUIMapper. Each get() resolves the resource manager and
 * builds a new mapper, and a null from the module throws. TagWidgetStateFactory takes a provider
 * of this same mapper type.
 */
package com.valvorix.feature_tags_main_feed.di;

import com.valvorix.common.common_ui.presentation.mapper.tag.TeamInfoTagMapper;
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
public final class TagMapperFactory implements Factory<TeamInfoTagMapper> {
  private final MainFeedModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public TagMapperFactory(MainFeedModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public TeamInfoTagMapper get() {
    return provideTagMapper(module, resourceManagerProvider.get());
  }

  public static TagMapperFactory create(MainFeedModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new TagMapperFactory(module, resourceManagerProvider);
  }

  public static TeamInfoTagMapper provideTagMapper(MainFeedModule instance,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideTeamInformationUIMapper(resourceManager));
  }
}
