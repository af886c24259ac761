/*
 * Dagger factory that builds GetDiscussionMainInfoInteractor by passing a DiscussionsRepository to
 * FeatureProfileModule.provideDiscussionsSubscribeInteractor. get() resolves the repository from
 * its Provider and hands it to the static provide method, which also serves callers that already
 * hold a repository.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.discussions.GetDiscussionMainInfoInteractor;
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies GetDiscussionMainInfoInteractor over DiscussionsRepository, the same dependency used by the
 * vote, unread-count and discussions interactor factories.
 */
public final class DiscussionsStoreInteractorFactory implements Factory<GetDiscussionMainInfoInteractor> {
  private final FeatureProfileModule module;

  /**
   * Kept as a Provider, so the repository is looked up only when get() runs, not at construction.
   */
  private final Provider<DiscussionsRepository> repositoryProvider;

  public DiscussionsStoreInteractorFactory(FeatureProfileModule module,
      Provider<DiscussionsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDiscussionMainInfoInteractor get() {
    // Nothing is stored, so each call repeats the module call with a freshly resolved repository.
    return provideDiscussionsSubscribeInteractor(module, repositoryProvider.get());
  }

  /**
   * Same as the constructor; generated components use it to build the factory.
   */
  public static DiscussionsStoreInteractorFactory create(FeatureProfileModule module,
      Provider<DiscussionsRepository> repositoryProvider) {
    return new DiscussionsStoreInteractorFactory(module, repositoryProvider);
  }

  public static GetDiscussionMainInfoInteractor provideDiscussionsSubscribeInteractor(FeatureProfileModule instance,
      DiscussionsRepository repository) {
    // A null interactor from provideDiscussionsSubscribeInteractor throws NullPointerException
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscussionsSubscribeInteractor(repository));
  }
}
