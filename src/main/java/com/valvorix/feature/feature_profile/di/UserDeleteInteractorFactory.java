/*
 * Provides a FilteredPostsInteractor, whatever the class and static method names say, by passing a
 * ProfileRepository to FeatureProfileModule.provideUserStatusInteractor. get() resolves the
 * repository from its provider on every call and delegates to the static
 * provideUserDeleteInteractor.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.user.FilteredPostsInteractor;
import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserDeleteInteractorFactory implements Factory<FilteredPostsInteractor> {
  private final FeatureProfileModule module;

  private final Provider<ProfileRepository> provider;

  public UserDeleteInteractorFactory(FeatureProfileModule module,
      Provider<ProfileRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static UserDeleteInteractorFactory create(FeatureProfileModule module,
      Provider<ProfileRepository> provider) {
    return new UserDeleteInteractorFactory(module, provider);
  }

  public static FilteredPostsInteractor provideUserDeleteInteractor(FeatureProfileModule module,
      ProfileRepository profileRepository) {
    // The module method used is provideUserStatusInteractor; a null return makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUserStatusInteractor(profileRepository));
  }

  @Override
  public FilteredPostsInteractor get() {
    return provideUserDeleteInteractor(module, provider.get());
  }
}
