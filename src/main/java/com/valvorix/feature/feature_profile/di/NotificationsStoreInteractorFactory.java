/*
 * Supplies GetCurrentUserDiscussionsInteractor to the dependency graph. Each get asks the Provider
 * for a DiscussionsRepository and passes it to the module's provideDiscussionsListInteractor. The
 * static create and provideDiscussionsInteractor let callers build the factory or the interactor
 * without calling the constructor.
 */
package com.valvorix.feature.feature_profile.di;

import com.valvorix.feature.feature_profile.domain.interactor.discussions.GetCurrentUserDiscussionsInteractor;
import com.valvorix.feature.feature_profile.domain.repository.DiscussionsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Unlike the user interactor factories, this one depends on DiscussionsRepository rather than
 * DiscussionsRepository. It yields GetCurrentUserDiscussionsInteractor via the module.
 */
public final class NotificationsStoreInteractorFactory
    implements Factory<GetCurrentUserDiscussionsInteractor> {
  private final FeatureProfileModule module;

  private final Provider<DiscussionsRepository> provider;

  public NotificationsStoreInteractorFactory(FeatureProfileModule module,
      Provider<DiscussionsRepository> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static NotificationsStoreInteractorFactory create(FeatureProfileModule module,
      Provider<DiscussionsRepository> provider) {
    return new NotificationsStoreInteractorFactory(module, provider);
  }

  public static GetCurrentUserDiscussionsInteractor provideDiscussionsInteractor(
      FeatureProfileModule module, DiscussionsRepository profileRepository) {
    // checkNotNullFromProvides throws if the module method returns null, so a null interactor
    // never reaches the graph.
    return Preconditions.checkNotNullFromProvides(module.provideDiscussionsListInteractor(profileRepository));
  }

  @Override
  public GetCurrentUserDiscussionsInteractor get() {
    // Resolves the repository again on each call; whether that gives the same instance depends on
    // the Provider's scope.
    return provideDiscussionsInteractor(module, provider.get());
  }
}
