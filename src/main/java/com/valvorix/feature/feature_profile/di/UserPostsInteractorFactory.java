package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.user.GetCurrentUserHasPostsInteractor;
import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The type produced is GetCurrentUserHasPostsInteractor, from the module's
 * provideUserProfileInteractor. The class name does not follow that type.
 */
public final class UserPostsInteractorFactory implements Factory<GetCurrentUserHasPostsInteractor> {
  private final FeatureProfileModule module;

  private final Provider<ProfileRepository> provider;

  public UserPostsInteractorFactory(FeatureProfileModule module,
      Provider<ProfileRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static UserPostsInteractorFactory create(FeatureProfileModule module,
      Provider<ProfileRepository> provider) {
    return new UserPostsInteractorFactory(module, provider);
  }

  /**
   * Static entry for callers that already hold a ProfileRepository and need no Provider.
   */
  public static GetCurrentUserHasPostsInteractor provideUserInteractor(FeatureProfileModule module,
      ProfileRepository profileRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideUserProfileInteractor(profileRepository));
  }

  /**
   * Resolves the repository lazily on each call. Nothing is cached here.
   */
  @Override
  public GetCurrentUserHasPostsInteractor get() {
    return provideUserInteractor(module, provider.get());
  }
}
