package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.user.GetUserInformationInteractor;
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileUserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies GetUserInformationInteractor through the module's provideGetUserInformationInteractor.
 * The ProfileUserRepository is held as a Provider, so it is only resolved when an interactor is
 * requested.
 */
public final class UserLoaderInteractorFactory implements Factory<GetUserInformationInteractor> {
  private final FeatureProfileModule module;

  private final Provider<ProfileUserRepository> provider;

  public UserLoaderInteractorFactory(FeatureProfileModule module,
      Provider<ProfileUserRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static UserLoaderInteractorFactory create(FeatureProfileModule module,
      Provider<ProfileUserRepository> provider) {
    return new UserLoaderInteractorFactory(module, provider);
  }

  public static GetUserInformationInteractor provideUserLoaderInteractor(
      FeatureProfileModule module, ProfileUserRepository profileRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideGetUserInformationInteractor(profileRepository));
  }

  /**
   * Each call repeats the module call, and this class keeps no instance.
   */
  @Override
  public GetUserInformationInteractor get() {
    return provideUserLoaderInteractor(module, provider.get());
  }
}
