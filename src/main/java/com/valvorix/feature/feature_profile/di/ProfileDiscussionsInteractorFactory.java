/*
 * Supplies ProfileDiscussionsInteractor by passing a ProfileRepository, resolved on each get(), to
 * FeatureProfileModule.provideDiscussionsInteractor.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.discussions.ProfileDiscussionsInteractor;
import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileDiscussionsInteractorFactory implements Factory<ProfileDiscussionsInteractor> {
  private final FeatureProfileModule module;

  /**
   * This field is typed on ProfileRepository; the DiscussionsRepository from
   * ProfileRepositoryFactory goes to the unread-count factory instead.
   */
  private final Provider<ProfileRepository> repositoryProvider;

  public ProfileDiscussionsInteractorFactory(FeatureProfileModule module,
      Provider<ProfileRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProfileDiscussionsInteractor get() {
    // The repository is resolved at call time, so constructing this factory through create() does
    // not touch the repository provider.
    return provideProfileDiscussionsInteractor(module, repositoryProvider.get());
  }

  public static ProfileDiscussionsInteractorFactory create(FeatureProfileModule module,
      Provider<ProfileRepository> repositoryProvider) {
    return new ProfileDiscussionsInteractorFactory(module, repositoryProvider);
  }

  public static ProfileDiscussionsInteractor provideProfileDiscussionsInteractor(FeatureProfileModule instance,
      ProfileRepository repository) {
    // This delegates to the module's provideDiscussionsInteractor, which has the same name as this
    // method, and throws NullPointerException if that method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscussionsInteractor(repository));
  }
}
