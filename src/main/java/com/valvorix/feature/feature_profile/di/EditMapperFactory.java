/*
 * Provides the ProfileEditMapper for the edit screen straight from
 * FeatureProfileModule.provideUserEditUIMapper. That method takes no dependencies, so this factory
 * holds only the module.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.edit.mapper.ProfileEditMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditMapperFactory implements Factory<ProfileEditMapper> {
  private final FeatureProfileModule module;

  public EditMapperFactory(FeatureProfileModule module) {
    this.module = module;
  }

  public static EditMapperFactory create(FeatureProfileModule module) {
    return new EditMapperFactory(module);
  }

  public static ProfileEditMapper provideEditMapper(FeatureProfileModule module) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideUserEditUIMapper());
  }

  @Override
  public ProfileEditMapper get() {
    return provideEditMapper(module);
  }
}
