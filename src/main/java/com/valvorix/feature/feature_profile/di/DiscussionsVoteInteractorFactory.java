/*
 * Supplies DiscussionsVoteInteractor by handing a ProfileRepository to
 * FeatureProfileModule.provideDiscussionsVoteInteractor; it matches the subscribe factory except
 * for the module method it calls and the type it returns.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsVoteInteractor;
import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscussionsVoteInteractorFactory implements Factory<DiscussionsVoteInteractor> {
  private final FeatureProfileModule module;

  private final Provider<ProfileRepository> repositoryProvider;

  public DiscussionsVoteInteractorFactory(FeatureProfileModule module,
      Provider<ProfileRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiscussionsVoteInteractor get() {
    // Nothing is cached here: two get() calls make two module calls, so reuse of one instance has
    // to come from a wrapper around this factory, not from the factory itself.
    return provideDiscussionsVoteInteractor(module, repositoryProvider.get());
  }

  public static DiscussionsVoteInteractorFactory create(FeatureProfileModule module,
      Provider<ProfileRepository> repositoryProvider) {
    return new DiscussionsVoteInteractorFactory(module, repositoryProvider);
  }

  public static DiscussionsVoteInteractor provideDiscussionsVoteInteractor(
      FeatureProfileModule instance, ProfileRepository repository) {
    // It is static so that generated code can call it directly with an already resolved
    // repository; a null module result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscussionsVoteInteractor(repository));
  }
}
