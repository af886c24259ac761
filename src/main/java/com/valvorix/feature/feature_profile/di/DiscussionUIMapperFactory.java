/*
 * Creates the DiscussionUIMapper used by the discussion screen state from a ResourceManager,
 * through FeatureProfileModule.provideDiscussionUIMapper. The ResourceManager provider is queried
 * only when get() runs. The static method performs the actual module call, so both paths share one
 * null check.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature.feature_profile.presentation.screen.discussion.state.DiscussionUIMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscussionUIMapperFactory implements Factory<DiscussionUIMapper> {
  private final FeatureProfileModule module;

  private final Provider<ResourceManager> provider;

  public DiscussionUIMapperFactory(FeatureProfileModule module,
      Provider<ResourceManager> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DiscussionUIMapperFactory create(FeatureProfileModule module,
      Provider<ResourceManager> provider) {
    return new DiscussionUIMapperFactory(module, provider);
  }

  public static DiscussionUIMapper provideDiscussionUIMapper(FeatureProfileModule module,
      ResourceManager resourceManager) {
    // Throws a NullPointerException if the module returns null for the mapper.
    return Preconditions.checkNotNullFromProvides(module.provideDiscussionUIMapper(resourceManager));
  }

  @Override
  public DiscussionUIMapper get() {
    return provideDiscussionUIMapper(module, provider.get());
  }
}
