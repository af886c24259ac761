/*
 * Supplies SendLastCommentReadInteractor by passing a DiscussionsRepository to
 * FeatureProfileModule.provideDiscussionsInteractor. The factory keeps no result, so whether
 * callers share one interactor depends on what the module method returns.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.discussions.SendLastCommentReadInteractor;
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies SendLastCommentReadInteractor over the DiscussionsRepository binding, which is resolved on
 * every get().
 */
public final class DiscussionsActionInteractorFactory implements Factory<SendLastCommentReadInteractor> {
  private final FeatureProfileModule module;

  private final Provider<DiscussionsRepository> repositoryProvider;

  public DiscussionsActionInteractorFactory(FeatureProfileModule module,
      Provider<DiscussionsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendLastCommentReadInteractor get() {
    // The repository is fetched first, so an exception from the repository provider leaves get()
    // before the module method runs.
    return provideProfileDiscussionsInteractor(module, repositoryProvider.get());
  }

  public static DiscussionsActionInteractorFactory create(FeatureProfileModule module,
      Provider<DiscussionsRepository> repositoryProvider) {
    return new DiscussionsActionInteractorFactory(module, repositoryProvider);
  }

  /**
   * Static so a component can call it with a module and a repository without holding a factory
   * instance.
   */
  public static SendLastCommentReadInteractor provideProfileDiscussionsInteractor(FeatureProfileModule instance,
      DiscussionsRepository repository) {
    // The module method that yields this type is provideDiscussionsInteractor. A null result
    // throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscussionsInteractor(repository));
  }
}
