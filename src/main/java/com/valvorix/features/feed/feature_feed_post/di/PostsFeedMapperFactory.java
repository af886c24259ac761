/*
 * Supplies a PostsFeedUIMapper2 on request: get() calls resolve(), which takes a ResourceManager
 * from its provider and hands it to the module's providePostsFeedUIMapper.
 * PostsScreenStateReducerFactory takes a provider of this mapper type.
 */
package com.valvorix.features.feed.feature_feed_post.di;

import com.valvorix.features.feed.feature_feed_post.presentation.mapper.PostsFeedUIMapper2;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostsFeedMapperFactory implements Factory<PostsFeedUIMapper2> {
  private final PostsFeedModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public PostsFeedMapperFactory(PostsFeedModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static PostsFeedMapperFactory create(PostsFeedModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new PostsFeedMapperFactory(module, resourceManagerProvider);
  }

  /**
   * checkNotNullFromProvides turns a null from the module into a NullPointerException at this
   * point.
   */
  public static PostsFeedUIMapper2 providePostsFeedMapper(PostsFeedModule instance,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(instance.providePostsFeedUIMapper(resourceManager));
  }

  /**
   * Fetches the resource manager and calls the module on every request; this class holds no mapper
   * of its own.
   */
  public PostsFeedUIMapper2 resolve() {
    return providePostsFeedMapper(module, resourceManagerProvider.get());
  }

  @Override
  public PostsFeedUIMapper2 get() {
    return resolve();
  }
}
