/*
 * Produces a ProfileEditStateReducer by passing a ProfileEditMapper to the module's
 * provideUserEditState. get takes a mapper from the provider each time and routes it through the
 * static provideEditState. create is the static counterpart of the constructor, and nothing is
 * cached between calls.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.ProfileEditMapper;
import com.valvorix.feature.feature_profile.presentation.screen.edit.state.ProfileEditStateReducer;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileEditStateFactory implements Factory<ProfileEditStateReducer> {
  private final FeatureProfileModule module;

  /**
   * Consulted only in get, so building the factory creates no mapper.
   */
  private final Provider<ProfileEditMapper> provider;

  public ProfileEditStateFactory(FeatureProfileModule module,
      Provider<ProfileEditMapper> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ProfileEditStateReducer get() {
    // The provider is resolved first; if it throws, provideUserEditState is not called.
    return provideEditState(module, provider.get());
  }

  public static ProfileEditStateFactory create(FeatureProfileModule module,
      Provider<ProfileEditMapper> provider) {
    return new ProfileEditStateFactory(module, provider);
  }

  /**
   * Static entry taking the mapper directly. The result passes through dagger.internal.Preconditions.checkNotNullFromProvides.
   */
  public static ProfileEditStateReducer provideEditState(FeatureProfileModule instance,
      ProfileEditMapper mapper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideUserEditState(mapper));
  }
}
