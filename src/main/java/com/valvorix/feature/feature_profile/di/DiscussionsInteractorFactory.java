/*
 * Supplies GetDiscussionUnreadCountInteractor by resolving a DiscussionsRepository and passing it
 * to FeatureProfileModule.provideDiscussionsLoadInteractor. create() builds the factory, and get()
 * resolves the repository. The static provide method makes the module call and the null check, so
 * it can also be called directly when a repository is already at hand.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.discussions.GetDiscussionUnreadCountInteractor;
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds GetDiscussionUnreadCountInteractor on DiscussionsRepository, which is fetched from its
 * provider on every get().
 */
public final class DiscussionsInteractorFactory implements Factory<GetDiscussionUnreadCountInteractor> {
  private final FeatureProfileModule module;

  private final Provider<DiscussionsRepository> repositoryProvider;

  public DiscussionsInteractorFactory(FeatureProfileModule module,
      Provider<DiscussionsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDiscussionUnreadCountInteractor get() {
    // The repository is resolved at call time rather than in the constructor, so each get()
    // receives whatever that provider returns at that moment.
    return provideDiscussionsInteractor(module, repositoryProvider.get());
  }

  public static DiscussionsInteractorFactory create(FeatureProfileModule module,
      Provider<DiscussionsRepository> repositoryProvider) {
    return new DiscussionsInteractorFactory(module, repositoryProvider);
  }

  public static GetDiscussionUnreadCountInteractor provideDiscussionsInteractor(
      FeatureProfileModule instance, DiscussionsRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideDiscussionsLoadInteractor(repository));
  }
}
