/*
 * Produces a ProfileCommentsStateFactory for Dagger by calling the module's
 * provideProfileCommentsState with a ProfileCommentsUIMapper taken from the provider. Each get
 * resolves the provider again and calls the static entry. create is a static stand-alone form of
 * the constructor.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.mapper.ProfileCommentsUIMapper;
import com.valvorix.feature.feature_profile.presentation.screen.profile.comments.state.ProfileCommentsStateFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommentsStateFactory implements Factory<ProfileCommentsStateFactory> {
  private final FeatureProfileModule module;

  /**
   * Supplies the mapper; ProfileCommentsUIMapper is the type ProfileCommentsUIMapperFactory
   * produces.
   */
  private final Provider<ProfileCommentsUIMapper> provider;

  public CommentsStateFactory(FeatureProfileModule module,
      Provider<ProfileCommentsUIMapper> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ProfileCommentsStateFactory get() {
    // The provider is resolved before the module is called, so if the provider throws,
    // provideProfileCommentsState never runs.
    return provideCommentsState(module, provider.get());
  }

  public static CommentsStateFactory create(FeatureProfileModule module,
      Provider<ProfileCommentsUIMapper> provider) {
    // Only stores the two arguments; nothing is resolved until get.
    return new CommentsStateFactory(module, provider);
  }

  /**
   * Static entry taking the mapper directly. The result passes through dagger.internal.Preconditions.checkNotNullFromProvides.
   */
  public static ProfileCommentsStateFactory provideCommentsState(
      FeatureProfileModule instance, ProfileCommentsUIMapper mapper) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideProfileCommentsState(mapper));
  }
}
