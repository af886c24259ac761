/*
 * Creates a GetCurrentUserHasPostsInteractor through
 * FeatureProfileModule.provideGetCurrentUserHasPostsInteractor. Its input is a
 * ProfileUserRepository, a different type from the ProfileRepository that several other factories
 * here depend on. get() resolves that repository from its provider at call time and delegates to
 * the static provideUserInteractor.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.user.GetCurrentUserHasPostsInteractor;
import com.valvorix.feature.feature_profile.domain.interactor.user.ProfileUserRepository;
import dagger.internal.Factory;
import dagger.internal.f;
import javax.inject.Provider;

public final class UserInteractorFactory2 implements Factory<GetCurrentUserHasPostsInteractor> {
  private final FeatureProfileModule module;

  private final Provider<ProfileUserRepository> provider;

  public UserInteractorFactory2(FeatureProfileModule module,
      Provider<ProfileUserRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static UserInteractorFactory2 create(FeatureProfileModule module,
      Provider<ProfileUserRepository> provider) {
    return new UserInteractorFactory2(module, provider);
  }

  public static GetCurrentUserHasPostsInteractor provideUserInteractor(FeatureProfileModule module,
      ProfileUserRepository profileRepository) {
    // As in DiscussionsInteractorFactory2, the module's result is returned through f.e rather than
    // through Preconditions.checkNotNullFromProvides.
    return f.e(module.provideGetCurrentUserHasPostsInteractor(profileRepository));
  }

  @Override
  public GetCurrentUserHasPostsInteractor get() {
    return provideUserInteractor(module, provider.get());
  }
}
