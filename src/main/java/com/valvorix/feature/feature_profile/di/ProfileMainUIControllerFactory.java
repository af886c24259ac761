/*
 * Dagger factory that gets a ProfileMainUIController from
 * FeatureProfileModule.provideProfileMainState, passing a ResourceManager resolved from its
 * Provider. get() resolves the resource manager and calls the static provide method on every call,
 * so nothing is cached here. A null from the module makes checkNotNullFromProvides throw
 * NullPointerException.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.common.common_utils.resource_manager.ResourceManager;
import com.valvorix.feature.feature_profile.presentation.screen.profile.main.ProfileMainUIController;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileMainUIControllerFactory implements Factory<ProfileMainUIController> {
  private final FeatureProfileModule module;

  private final Provider<ResourceManager> resourceManagerProvider;

  public ProfileMainUIControllerFactory(FeatureProfileModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    this.module = module;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static ProfileMainUIControllerFactory create(FeatureProfileModule module,
      Provider<ResourceManager> resourceManagerProvider) {
    return new ProfileMainUIControllerFactory(module, resourceManagerProvider);
  }

  public static ProfileMainUIController provideProfileMainUIController(FeatureProfileModule module,
      ResourceManager resourceManager) {
    return Preconditions.checkNotNullFromProvides(module.provideProfileMainState(resourceManager));
  }

  @Override
  public ProfileMainUIController get() {
    // Each call repeats the module call; any sharing of the controller comes from the binding's
    // scope.
    return provideProfileMainUIController(module, resourceManagerProvider.get());
  }
}
