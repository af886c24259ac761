/*
 * Supplies GetUserPostsDraftsInteractor, not an update interactor as the class name suggests, by
 * handing a ProfileRepository to FeatureProfileModule.provideUserAvatarInteractor. get() resolves
 * the repository from its provider at call time and delegates to the static
 * provideUserUpdateInteractor.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserPostsDraftsInteractor;
import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserUpdateInteractorFactory implements Factory<GetUserPostsDraftsInteractor> {
  private final FeatureProfileModule module;

  private final Provider<ProfileRepository> provider;

  public UserUpdateInteractorFactory(FeatureProfileModule module,
      Provider<ProfileRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static UserUpdateInteractorFactory create(FeatureProfileModule module,
      Provider<ProfileRepository> provider) {
    return new UserUpdateInteractorFactory(module, provider);
  }

  /**
   * Lets code that already holds a ProfileRepository build the interactor without a Provider.
   */
  public static GetUserPostsDraftsInteractor provideUserUpdateInteractor(FeatureProfileModule module,
      ProfileRepository profileRepository) {
    // The module method is provideUserAvatarInteractor, yet its value is returned as a
    // GetUserPostsDraftsInteractor. A null result makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUserAvatarInteractor(profileRepository));
  }

  @Override
  public GetUserPostsDraftsInteractor get() {
    return provideUserUpdateInteractor(module, provider.get());
  }
}
