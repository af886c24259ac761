/*
 * Builds a TwitterInteractor from a TwitterRepository and the coroutine dispatchers through the
 * module's provideTwitterInteractor. The component feeds it a repository provider made by
 * FeatureContentCoreRepositoryFactory and caches its output with DoubleCheck, so the interactor
 * and its repository are created once per component.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.features.content.feature_content_core.domain.interactor.twitter.TwitterInteractor;
import com.valvorix.features.content.feature_content_core.domain.repository.TwitterRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TwitterInteractorFactory implements Factory<TwitterInteractor> {
  private final FeatureContentCoreModule module;

  private final Provider<TwitterRepository> twitterRepositoryProvider;

  /**
   * The same dispatchers adapter serves all four platform interactors, and it asks the host for
   * dispatchers on every get.
   */
  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public TwitterInteractorFactory(FeatureContentCoreModule paramFeatureContentCoreModule, Provider<TwitterRepository> paramTwitterRepositoryProvider, Provider<CoroutineDispatchers> paramDispatchersProvider) {
    this.module = paramFeatureContentCoreModule;
    this.twitterRepositoryProvider = paramTwitterRepositoryProvider;
    this.dispatchersProvider = paramDispatchersProvider;
  }

  public static TwitterInteractorFactory create(FeatureContentCoreModule paramFeatureContentCoreModule, Provider<TwitterRepository> paramTwitterRepositoryProvider, Provider<CoroutineDispatchers> paramDispatchersProvider) {
    return new TwitterInteractorFactory(paramFeatureContentCoreModule, paramTwitterRepositoryProvider, paramDispatchersProvider);
  }

  public static TwitterInteractor provideTwitterInteractor(FeatureContentCoreModule paramFeatureContentCoreModule, TwitterRepository paramTwitterRepository, CoroutineDispatchers paramCoroutineDispatchers) {
    // A null from the module raises NullPointerException here.
    return (TwitterInteractor)Preconditions.checkNotNullFromProvides(paramFeatureContentCoreModule.provideTwitterInteractor(paramTwitterRepository, paramCoroutineDispatchers));
  }

  @Override
  public TwitterInteractor get() {
    // Pulls both dependencies on every call, repository first, so a failure there means the
    // dispatchers are never requested.
    return provideTwitterInteractor(this.module, (TwitterRepository)this.twitterRepositoryProvider.get(), (CoroutineDispatchers)this.dispatchersProvider.get());
  }
}
