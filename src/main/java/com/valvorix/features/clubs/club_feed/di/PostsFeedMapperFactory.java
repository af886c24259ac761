/*
 * Supplies the PostsFilterUIMapper, which ClubFeedModule.providePostsFeedUIMapper builds from a
 * ResourceManager. PostsMapperFactory and PostsStateFactory both take this mapper type. The
 * resource manager provider is queried on each get(), and a null mapper fails in
 * checkNotNullFromProvides.
 */
package com.valvorix.features.clubs.club_feed.di;

import com.valvorix.features.clubs.club_feed.presentation.posts.mapper.PostsFilterUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostsFeedMapperFactory implements Factory<PostsFilterUIMapper> {
  private final ClubFeedModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public PostsFeedMapperFactory(ClubFeedModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public PostsFilterUIMapper get() {
    return newPostsFeedMapper();
  }

  public static PostsFeedMapperFactory create(ClubFeedModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new PostsFeedMapperFactory(module, resourceManagerProvider);
  }

  public static PostsFilterUIMapper providePostsFeedMapper(ClubFeedModule instance,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePostsFeedUIMapper(resourceManager));
  }

  public PostsFilterUIMapper newPostsFeedMapper() {
    // Although the method is named for a posts feed mapper, the value is a PostsFilterUIMapper, so
    // search by that type when tracing its consumers.
    return providePostsFeedMapper(module, resourceManagerProvider.get());
  }
}
