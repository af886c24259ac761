/*
 * Supplies a BestPostsUIMapper on request: get() calls resolve(), which takes a ResourceManager
 * from its provider and hands it to the module's provideBestPostsUIMapper.
 * PostsScreenStateReducerFactory asks for a provider of this same mapper type.
 */
package com.valvorix.features.feed.feature_feed_post.di;

import com.valvorix.common.common_ui.presentation.mapper.best_posts.BestPostsUIMapper;
import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BestPostsUIMapperFactory implements Factory<BestPostsUIMapper> {
  private final PostsFeedModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public BestPostsUIMapperFactory(PostsFeedModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  /**
   * A null from the module is rejected here with a NullPointerException from
   * checkNotNullFromProvides rather than being returned.
   */
  public static BestPostsUIMapper provideBestPostsUIMapper(PostsFeedModule instance,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideBestPostsUIMapper(resourceManager));
  }

  public static BestPostsUIMapperFactory create(PostsFeedModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new BestPostsUIMapperFactory(module, resourceManagerProvider);
  }

  /**
   * Each call fetches a ResourceManager and runs the module method again; no mapper is cached in
   * this class.
   */
  public BestPostsUIMapper resolve() {
    return provideBestPostsUIMapper(module, resourceManagerProvider.get());
  }

  @Override
  public BestPostsUIMapper get() {
    return resolve();
  }
}
