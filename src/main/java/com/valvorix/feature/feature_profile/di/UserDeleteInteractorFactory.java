package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.user.FilteredPostsInteractor;
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileUserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces FilteredPostsInteractor via the module's provideFilteredPostsInteractor. The class name
 * does not follow that type.
 */
public final class UserDeleteInteractorFactory implements Factory<FilteredPostsInteractor> {
  private final FeatureProfileModule module;

  private final Provider<ProfileUserRepository> provider;

  public UserDeleteInteractorFactory(FeatureProfileModule module,
      Provider<ProfileUserRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static UserDeleteInteractorFactory create(FeatureProfileModule module,
      Provider<ProfileUserRepository> provider) {
    return new UserDeleteInteractorFactory(module, provider);
  }

  public static FilteredPostsInteractor provideUserDeleteInteractor(FeatureProfileModule module,
      ProfileUserRepository profileRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideFilteredPostsInteractor(profileRepository));
  }

  /**
   * No instance is kept: each call resolves the repository and calls the module again.
   */
  @Override
  public FilteredPostsInteractor get() {
    return provideUserDeleteInteractor(module, provider.get());
  }
}
