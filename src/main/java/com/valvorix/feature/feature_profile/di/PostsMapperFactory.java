/*
 * Supplies ProfilePostsMapper from FeatureProfileModule.providePostsUIMapper, given a
 * ResourceManager resolved on each get(). PostsStateFactory consumes this same type as its mapper
 * input.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature.feature_profile.presentation.screen.profile.posts.mapper.ProfilePostsMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PostsMapperFactory implements Factory<ProfilePostsMapper> {
  private final FeatureProfileModule module;

  /**
   * The ResourceManager is resolved on each get() and passed to the module unchanged.
   */
  private final Provider<ResourceManager> resourceManagerProvider;

  public PostsMapperFactory(FeatureProfileModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  @Override
  public ProfilePostsMapper get() {
    return providePostsMapper(module, resourceManagerProvider.get());
  }

  public static PostsMapperFactory create(FeatureProfileModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new PostsMapperFactory(module, resourceManagerProvider);
  }

  public static ProfilePostsMapper providePostsMapper(FeatureProfileModule instance,
      ResourceManager resourceManager) {
    // This method is named providePostsMapper but calls the module's providePostsUIMapper; the
    // null check turns a null mapper into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePostsUIMapper(resourceManager));
  }
}
