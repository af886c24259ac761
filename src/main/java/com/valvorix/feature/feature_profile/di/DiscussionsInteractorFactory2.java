/*
 * Yields a GetCurrentUserDiscussionsInteractor built by
 * FeatureProfileModule.provideGetCurrentUserDiscussionsInteractor from a ProfileRepository. get()
 * resolves the repository from its provider on each call and forwards it to the static
 * provideDiscussionsInteractor. Callers that already hold a repository can use that static method
 * directly.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.discussions.GetCurrentUserDiscussionsInteractor;
import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository;
import dagger.internal.Factory;
import dagger.internal.f;
import javax.inject.Provider;

public final class DiscussionsInteractorFactory2
    implements Factory<GetCurrentUserDiscussionsInteractor> {
  private final FeatureProfileModule module;

  private final Provider<ProfileRepository> provider;

  public DiscussionsInteractorFactory2(FeatureProfileModule module,
      Provider<ProfileRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DiscussionsInteractorFactory2 create(FeatureProfileModule module,
      Provider<ProfileRepository> provider) {
    return new DiscussionsInteractorFactory2(module, provider);
  }

  public static GetCurrentUserDiscussionsInteractor provideDiscussionsInteractor(
      FeatureProfileModule module, ProfileRepository profileRepository) {
    // The module's result goes through f.e before it is returned, rather than through
    // Preconditions.checkNotNullFromProvides as in the factories that import Preconditions.
    return f.e(module.provideGetCurrentUserDiscussionsInteractor(profileRepository));
  }

  @Override
  public GetCurrentUserDiscussionsInteractor get() {
    return provideDiscussionsInteractor(module, provider.get());
  }
}
