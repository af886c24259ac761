/*
 * Provides GetUserInformationInteractor for loading user data. get() obtains a ProfileRepository
 * and passes it, with the module, to the static provideUserLoaderInteractor. That method calls
 * FeatureProfileModule.provideUserDataInteractor and guards the result with
 * checkNotNullFromProvides, which throws a NullPointerException on null.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserInformationInteractor;
import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies GetUserInformationInteractor through the module's provideUserDataInteractor.
 * The ProfileRepository is held as a Provider, so it is only resolved when an interactor is
 * requested.
 */
public final class UserLoaderInteractorFactory implements Factory<GetUserInformationInteractor> {
  private final FeatureProfileModule module;

  private final Provider<ProfileRepository> provider;

  public UserLoaderInteractorFactory(FeatureProfileModule module,
      Provider<ProfileRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static UserLoaderInteractorFactory create(FeatureProfileModule module,
      Provider<ProfileRepository> provider) {
    return new UserLoaderInteractorFactory(module, provider);
  }

  /**
   * Public and static, so callers that already hold a repository can build the interactor without
   * a Provider or a factory instance.
   */
  public static GetUserInformationInteractor provideUserLoaderInteractor(
      FeatureProfileModule module, ProfileRepository profileRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideUserDataInteractor(profileRepository));
  }

  @Override
  public GetUserInformationInteractor get() {
    return provideUserLoaderInteractor(module, provider.get());
  }
}
