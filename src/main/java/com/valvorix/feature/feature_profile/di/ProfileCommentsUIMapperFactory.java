/*
 * Builds a ProfileCommentsUIMapper from a ResourceManager by calling the module's
 * provideProfileCommentsUIMapper. Its output type is the input CommentsStateFactory expects. get
 * resolves the ResourceManager per call and delegates to the static entry; create and the
 * constructor only store references.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.ProfileCommentsUIMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileCommentsUIMapperFactory implements Factory<ProfileCommentsUIMapper> {
  private final FeatureProfileModule module;

  /**
   * Fetched only inside get, so the factory can be built before a ResourceManager is ready.
   */
  private final Provider<ResourceManager> provider;

  public ProfileCommentsUIMapperFactory(FeatureProfileModule module,
      Provider<ResourceManager> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ProfileCommentsUIMapper get() {
    // Each call makes a fresh provider lookup and module call; repeated results are shared only if
    // those layers share them.
    return provideCommentsUIMapper(module, provider.get());
  }

  public static ProfileCommentsUIMapperFactory create(FeatureProfileModule module,
      Provider<ResourceManager> provider) {
    return new ProfileCommentsUIMapperFactory(module, provider);
  }

  /**
   * Static entry for callers that hold the ResourceManager. The result passes through
   * dagger.internal.Preconditions.checkNotNullFromProvides.
   */
  public static ProfileCommentsUIMapper provideCommentsUIMapper(FeatureProfileModule instance,
      ResourceManager resourceManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideProfileCommentsUIMapper(resourceManager));
  }
}
