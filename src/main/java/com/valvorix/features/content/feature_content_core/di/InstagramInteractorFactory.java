/*
 * Builds an InstagramInteractor from an InstagramRepository and the coroutine dispatchers, both
 * drawn from providers, through the module's provideInstagramInteractor. The component caches the
 * result with DoubleCheck, so the repository behind it is requested once per component.
 */
package com.valvorix.features.content.feature_content_core.di;

import com.valvorix.common.common_utils.coroutines.CoroutineDispatchers;
import com.valvorix.features.content.feature_content_core.domain.interactor.instagram.InstagramInteractor;
import com.valvorix.features.content.feature_content_core.domain.repository.InstagramRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class InstagramInteractorFactory implements Factory<InstagramInteractor> {
  private final FeatureContentCoreModule module;

  /**
   * Its repository needs both the shared Json and the host's FacebookDataProvider, so building
   * this interactor also reads that external dependency.
   */
  private final Provider<InstagramRepository> instagramRepositoryProvider;

  private final Provider<CoroutineDispatchers> dispatchersProvider;

  public InstagramInteractorFactory(FeatureContentCoreModule paramFeatureContentCoreModule, Provider<InstagramRepository> paramInstagramRepositoryProvider, Provider<CoroutineDispatchers> paramDispatchersProvider) {
    this.module = paramFeatureContentCoreModule;
    this.instagramRepositoryProvider = paramInstagramRepositoryProvider;
    this.dispatchersProvider = paramDispatchersProvider;
  }

  public static InstagramInteractorFactory create(FeatureContentCoreModule paramFeatureContentCoreModule, Provider<InstagramRepository> paramInstagramRepositoryProvider, Provider<CoroutineDispatchers> paramDispatchersProvider) {
    return new InstagramInteractorFactory(paramFeatureContentCoreModule, paramInstagramRepositoryProvider, paramDispatchersProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException here instead of failing later
   * where the interactor is used.
   */
  public static InstagramInteractor provideInstagramInteractor(FeatureContentCoreModule paramFeatureContentCoreModule, InstagramRepository paramInstagramRepository, CoroutineDispatchers paramCoroutineDispatchers) {
    return (InstagramInteractor)Preconditions.checkNotNullFromProvides(paramFeatureContentCoreModule.provideInstagramInteractor(paramInstagramRepository, paramCoroutineDispatchers));
  }

  @Override
  public InstagramInteractor get() {
    // The repository is fetched before the dispatchers on every call, and this class caches
    // neither.
    return provideInstagramInteractor(this.module, (InstagramRepository)this.instagramRepositoryProvider.get(), (CoroutineDispatchers)this.dispatchersProvider.get());
  }
}
