/*
 * Supplies DiscussionsSubscribeInteractor by resolving a ProfileRepository on each get() and
 * passing it to FeatureProfileModule.provideDiscussionsSubscribeInteractor.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.discussions.DiscussionsSubscribeInteractor;
import com.valvorix.feature.feature_profile.domain.repository.ProfileRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DiscussionsSubscribeInteractorFactory implements Factory<DiscussionsSubscribeInteractor> {
  private final FeatureProfileModule module;

  /**
   * This field is typed on ProfileRepository, not DiscussionsRepository, so this interactor has
   * the same repository type as the vote, profile discussions and user action factories.
   */
  private final Provider<ProfileRepository> repositoryProvider;

  public DiscussionsSubscribeInteractorFactory(FeatureProfileModule module,
      Provider<ProfileRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DiscussionsSubscribeInteractor get() {
    return provideDiscussionsSubscribeInteractor(module, repositoryProvider.get());
  }

  public static DiscussionsSubscribeInteractorFactory create(FeatureProfileModule module,
      Provider<ProfileRepository> repositoryProvider) {
    return new DiscussionsSubscribeInteractorFactory(module, repositoryProvider);
  }

  public static DiscussionsSubscribeInteractor provideDiscussionsSubscribeInteractor(FeatureProfileModule instance,
      ProfileRepository repository) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws NullPointerException when it is null, so get() never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscussionsSubscribeInteractor(repository));
  }
}
