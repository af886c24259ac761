/*
 * Yields GetDiscussionCommentsInteractor through the module method
 * provideDiscussionsVoteInteractor, using the DiscussionsRepository from the injected provider.
 * The constructor and create only store the module and the provider; no work happens until get()
 * is called.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.discussions.GetDiscussionCommentsInteractor;
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds GetDiscussionCommentsInteractor on DiscussionsRepository, fetched from its provider on every get().
 * No instance is cached here.
 */
public final class DiscussionsPrefsInteractorFactory implements Factory<GetDiscussionCommentsInteractor> {
  private final FeatureProfileModule module;

  private final Provider<DiscussionsRepository> repositoryProvider;

  public DiscussionsPrefsInteractorFactory(FeatureProfileModule module,
      Provider<DiscussionsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDiscussionCommentsInteractor get() {
    // The provider is called first and the module method second, and an exception from either
    // propagates out of get().
    return provideDiscussionsVoteInteractor(module, repositoryProvider.get());
  }

  public static DiscussionsPrefsInteractorFactory create(FeatureProfileModule module,
      Provider<DiscussionsRepository> repositoryProvider) {
    return new DiscussionsPrefsInteractorFactory(module, repositoryProvider);
  }

  /**
   * Static and dependent only on its arguments, so it can be called with any module instance and
   * repository, such as from a component that already holds both.
   */
  public static GetDiscussionCommentsInteractor provideDiscussionsVoteInteractor(
      FeatureProfileModule instance, DiscussionsRepository repository) {
    // Delegates to provideDiscussionsVoteInteractor. A null result throws NullPointerException
    // rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscussionsVoteInteractor(repository));
  }
}
