/*
 * Produces a ProfileInfoUIMapper from a ResourceManager by delegating to the module's
 * provideUserInfoUIMapper. get takes a ResourceManager from the provider each time and passes it
 * to the static provideInfoHeaderMapper. The constructor and create only store their arguments.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature.feature_profile.presentation.screen.profile.info_header.mapper.ProfileInfoUIMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class InfoHeaderMapperFactory implements Factory<ProfileInfoUIMapper> {
  private final FeatureProfileModule module;

  /**
   * Read inside get rather than at construction, so building the factory does not create a
   * ResourceManager.
   */
  private final Provider<ResourceManager> provider;

  public InfoHeaderMapperFactory(FeatureProfileModule module,
      Provider<ResourceManager> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ProfileInfoUIMapper get() {
    // This class caches nothing. Whether repeated calls yield the same mapper depends on the
    // module method and any scoping around this factory.
    return provideInfoHeaderMapper(module, provider.get());
  }

  public static InfoHeaderMapperFactory create(FeatureProfileModule module,
      Provider<ResourceManager> provider) {
    return new InfoHeaderMapperFactory(module, provider);
  }

  /**
   * Calls the module's provideUserInfoUIMapper. The result passes through dagger.internal.Preconditions.checkNotNullFromProvides.
   */
  public static ProfileInfoUIMapper provideInfoHeaderMapper(FeatureProfileModule instance,
      ResourceManager resourceManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUserInfoUIMapper(resourceManager));
  }
}
